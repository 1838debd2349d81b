// Short name for androidx.compose.runtime.snapshots.StateRecord (snapshot id, assign, create).
package snapshots;

public abstract class StateEntry {
    public long snapshotId;

    public StateEntry(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(StateEntry value);

    public abstract StateEntry create(long snapshotId);
}
