// Short name for the foundation text TextSelectionColors (value = the packed handle color).
package app.color;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
