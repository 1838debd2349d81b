// Short name for androidx.compose.ui.unit.Constraints (boxed, packed).
package app.units;

public final class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }
}
