// Short name for androidx.compose.runtime.snapshots.StateObject (its first record).
package snapshots;

public interface StateHolder {
    StateEntry firstRecord();
}
