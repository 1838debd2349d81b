// Short name for compose-runtime's DerivedSnapshotState (first record, calculation, current record).
package app.core;

import kotlin.jvm.functions.Function0;
import snapshots.SnapshotHandle;
import snapshots.StateEntry;
import snapshots.StateHolder;

public class DerivedValue implements StateHolder {
    public StateEntry firstEntry = new CacheEntry(0L);
    public Function0 calculation;

    public DerivedValue(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public StateEntry firstRecord() {
        return firstEntry;
    }

    public StateEntry currentEntry(CacheEntry current, SnapshotHandle snapshot, boolean forceDependencyReads, Function0 calculation) {
        return current;
    }
}
