// Short name for androidx.compose.ui.text.style.TextAlign (boxed value).
package style;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
