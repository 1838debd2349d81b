// Short name for androidx.compose.ui.graphics ColorKt and RectangleShapeKt (hands on to them).
package graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class Graphics {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    public static long color(long color) {
        return ColorKt.Color(color);
    }
}
