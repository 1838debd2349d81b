/*
 * Holds two fixed spacing constants as plain float values.
 */
package app.border;

public final class Dimens {
    public static final float LargeSpacing = 16.0f;
    public static final float SmallSpacing = 1.0f;
}
