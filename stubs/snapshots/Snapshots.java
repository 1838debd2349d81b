// Short name for compose-runtime's SnapshotKt statics (the global lock, the current record of a chain).
package snapshots;

public final class Snapshots {
    public static final Object lock = new Object();

    public static StateEntry current(StateEntry record, SnapshotHandle snapshot) {
        return record;
    }
}
