// Short name for androidx.compose.ui.unit.Dp as an elevation (a type only).
package app.color;

public final class ElevationValue {
}
