// Short name for androidx.compose.ui.graphics.RectangleShapeKt (hands on to it).
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ShapeConstants {
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
}
