// Short name for androidx.compose.ui.graphics.Color.Companion (packed colors).
package app.graphics;

public final class ColorConstants {
    public static final long black = v1.r_2.b;
    public static final long DefaultColor = v1.r_2.b;
}
