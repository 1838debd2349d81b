package app.border;

/**
 * Colour of the thin bar drawn under a section.
 */
public final class BorderStyle {
    public final long color;

    public BorderStyle(long color) {
        this.color = color;
    }
}
