// Short name for foundation text's PlatformSelectionBehaviorsImpl, the state its text-classifier session lambda reads and writes.
package selection;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

public final class PlatformSelectionBehaviorsImpl {
    public Context context;
    public SelectedTextType selectedTextType;
    public TextClassifier textClassificationSession;

    public PlatformSelectionBehaviorsImpl(Context context, SelectedTextType selectedTextType) {
        this.context = context;
        this.selectedTextType = selectedTextType;
    }
}
