// Short name for androidx.compose.ui.text.style.TextAlign (box = the boxed value; hands on to it).
package style;

public final class TextAlign {
    public static androidx.compose.ui.text.style.TextAlign box(int value) {
        for (androidx.compose.ui.text.style.TextAlign align : androidx.compose.ui.text.style.TextAlign.Companion.values()) {
            if (align.hashCode() == value) return align;
        }
        return null;
    }
}
