// Short name for androidx.compose.ui.unit.Density (a type only).
package app.style;

public final class DensityProvider {
}
