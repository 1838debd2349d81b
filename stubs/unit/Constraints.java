// Short name for androidx.compose.ui.unit.Constraints (boxed, packed).
package unit;

public final class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }
}
