// Short name for androidx.compose.ui.graphics.Color.Companion (packed colors).
package app.color;

public final class ColorConstants {
    public static final long Black = v1.r_2.b;
}
