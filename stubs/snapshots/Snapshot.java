// Short name for androidx.compose.runtime.snapshots.Snapshot (id and write count).
package snapshots;

public interface Snapshot {
    long id();

    int writeCount();
}
