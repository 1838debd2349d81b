// Short name for androidx.compose.ui.unit.Density (a type only).
package app.units;

public final class Density {
}
