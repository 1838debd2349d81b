// Short name for androidx.compose.ui.text.font.FontWeight.Companion (hands on to it).
package app.fonts;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();
}
