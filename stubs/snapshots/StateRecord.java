// Short name for androidx.compose.runtime.snapshots.StateRecord (snapshot id, assign, create).
package snapshots;

public abstract class StateRecord {
    public long snapshotId;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(StateRecord value);

    public abstract StateRecord create(long snapshotId);
}
