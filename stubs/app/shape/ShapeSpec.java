// Short name for androidx.compose.ui.graphics.Shape (a type only).
package app.shape;

public final class ShapeSpec {
}
