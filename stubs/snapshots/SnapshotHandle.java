// Short name for androidx.compose.runtime.snapshots.Snapshot (id and write count).
package snapshots;

public interface SnapshotHandle {
    long id();

    int writeCount();
}
