// Short name for foundation text's TextSelectionColors (handleColor, packed).
package selection;

public final class TextSelectionColors {
    public final long handleColor;

    public TextSelectionColors(long handleColor) {
        this.handleColor = handleColor;
    }
}
