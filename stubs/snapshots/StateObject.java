// Short name for androidx.compose.runtime.snapshots.StateObject (its first record).
package snapshots;

public interface StateObject {
    StateRecord firstRecord();
}
