// Short name for the foundation text LocalTextSelectionColors (hands on to it; raw, as its callers read the value as the packed ColorValue).
package app.color;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    public static final ProvidableCompositionLocal LocalColor = TextSelectionColorsKt.getLocalTextSelectionColors();
}
