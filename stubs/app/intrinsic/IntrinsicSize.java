// Overhang paddings (dp) of those layouts; their library values aren't named anywhere in the program, so both are 0.
package app.intrinsic;

public final class IntrinsicSize {
    public static final float MinWidth = 0.0f;
    public static final float MaxWidth = 0.0f;
}
