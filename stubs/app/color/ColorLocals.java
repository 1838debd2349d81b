// Short name for the foundation text LocalTextSelectionColors (hands on to it).
package app.color;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    public static final ProvidableCompositionLocal LocalColor = TextSelectionColorsKt.getLocalTextSelectionColors();
}
