// Short name for compose-runtime's DerivedSnapshotState (first record, calculation, current record).
package runtime;

import app.core.CacheEntry;
import kotlin.jvm.functions.Function0;
import snapshots.Snapshot;
import snapshots.StateRecord;
import snapshots.StateObject;

public class DerivedSnapshotState implements StateObject {
    public StateRecord firstEntry = new CacheEntry(0L);
    public Function0 calculation;

    public DerivedSnapshotState(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public StateRecord firstRecord() {
        return firstEntry;
    }

    /**
     * Returns the given record unchanged; the real state recomputes it once a dependency changes.
     */
    public StateRecord currentEntry(CacheEntry current, Snapshot snapshot, boolean forceDependencyReads, Function0 calculation) {
        return current;
    }
}
