// Short name for androidx.compose.ui.graphics.RectangleShapeKt (hands on to it).
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class GraphicsShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
