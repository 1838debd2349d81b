// Short name for compose-runtime's SnapshotKt statics (the global lock, the current record of a chain; internal there).
package snapshots;

public final class SnapshotKt {
    public static final Object lock = new Object();

    public static StateRecord current(StateRecord record, Snapshot snapshot) {
        return record;
    }
}
