// Short name for androidx.compose.ui.graphics.SolidColor (hands on to it).
package app.graphics;

public class SolidColor extends v1.m0_2 {
    public SolidColor(long color) {
        super(color);
    }
}
