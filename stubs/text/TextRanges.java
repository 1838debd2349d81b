// Short name for androidx.compose.ui.text.TextRange.Companion (EMPTY = the zero range).
package text;

public final class TextRanges {
    public static final int EMPTY = 0;
}
