// Short name for foundation text's PlatformSelectionBehaviorsImpl, the state its text-classifier session lambda reads and writes.
package r0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

public final class p_2 {
    public Context b_3;
    public SelectedTextType c;
    public TextClassifier f;

    public p_2(Context context, SelectedTextType selectedTextType) {
        this.b_3 = context;
        this.c = selectedTextType;
    }
}
