// Short name for foundation text's TextSelectionColorsKt.LocalTextSelectionColors (hands on to it; raw, as its callers
// read the value as the packed TextSelectionColors).
package selection;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TextSelectionColorsKt {
    public static final ProvidableCompositionLocal LocalTextSelectionColors = androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors();
}
