/*
 * Holds one snapshot record of a derived state's cached result together with the state objects it
 * was computed from. isValid decides whether the cached result can be reused in a given snapshot.
 * It first compares a remembered snapshot id and write count. Only when those differ does it
 * recompute readableHash over the current records of the dependencies and compare that with
 * resultHash. The checked id, write count and dependencies reference are read or written under
 * SnapshotKt.lock, while assign and create let the snapshot system copy and allocate records of
 * this type.
 */
package app.core;

import androidx.collection.ObjectIntMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.collection.MutableVector;
import snapshots.Snapshot;
import snapshots.SnapshotKt;
import snapshots.StateRecord;
import snapshots.StateObject;
import runtime.DerivedSnapshotState;
import runtime.DerivedStateObserver;
import runtime.SnapshotStateKt;
import androidx.collection.ObjectIntMapKt;

public final class CacheEntry extends StateRecord {
    // Marks an entry whose result has not been computed yet.
    public static final Object UNSET = new Object();
    /**
     * Snapshot id and write count at the last check that found this entry valid; while both still
     * match, isValid skips rehashing.
     */
    public long checkedSnapshotId;
    public int checkedWriteCount;
    /**
     * Hash of the dependency records taken when result was stored; isValid compares it with a
     * fresh readableHash.
     */
    public int resultHash;
    /**
     * Maps each state object to an int; readableHash mixes in only keys whose int is exactly 1,
     * and an empty map makes it return 7.
     */
    public ObjectIntMap dependencies;
    public Object result;

    public CacheEntry(long snapshotId) {
        super(snapshotId);
        this.dependencies = ObjectIntMapKt.emptyObjectIntMap();
        this.result = UNSET;
    }

    @Override
    public final void assign(StateRecord value) {
        // Copies the result, its hash and dependencies, but leaves this record's checked id and
        // write count as they were, so its next check may go through the hash comparison.
        CacheEntry other = (CacheEntry) value;
        this.dependencies = other.dependencies;
        this.result = other.result;
        this.resultHash = other.resultHash;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        // A fresh record starts with an UNSET result, so isValid reports it invalid until a result
        // is assigned.
        return new CacheEntry(snapshotId);
    }

    public final boolean isValid(DerivedSnapshotState derivedState, Snapshot snapshot) {
        Object lock = SnapshotKt.lock;
        boolean valid;
        boolean changed;
        synchronized (lock) {
            valid = true;
            // changed is false only when both id and write count equal the stored ones; e.g.
            // stored (5, 2) against a snapshot at (5, 3) counts as changed.
            changed = !(this.checkedSnapshotId == snapshot.id() && this.checkedWriteCount == snapshot.writeCount());
        }
        // An UNSET result is invalid in every snapshot; otherwise the hash comparison, computed
        // outside the lock, runs only when something changed.
        if (this.result == UNSET || changed && this.resultHash != readableHash(derivedState, snapshot)) {
            valid = false;
        }
        // Only a passed check is remembered, so a failed one is redone in full on the next call
        // for the same snapshot.
        if (valid && changed) {
            synchronized (lock) {
                this.checkedSnapshotId = snapshot.id();
                this.checkedWriteCount = snapshot.writeCount();
            }
            return valid;
        }
        return valid;
    }

    public final int readableHash(DerivedSnapshotState derivedState, Snapshot snapshot) {
        ObjectIntMap table;
        // Only the reference is taken under the lock; the scan below works on that table.
        synchronized (SnapshotKt.lock) {
            table = this.dependencies;
        }
        // The seed 7 is also what an empty table returns.
        int hash = 7;
        if (table._size != 0) {
            // Listeners get start before the scan and done in the finally block, so the calls
            // stay paired even when a dependency throws.
            MutableVector observers = SnapshotStateKt.derivedStateObservers();
            Object[] startItems = observers.content;
            int startCount = observers.getSize();
            for (int k = 0; k < startCount; k++) {
                ((DerivedStateObserver) startItems[k]).start();
            }
            try {
                Object[] keys = table.keys;
                int[] values = table.values;
                long[] metadata = table.metadata;
                // lastGroup is the index of the last group of eight slots that is scanned; with
                // fewer than two longs of metadata nothing is scanned.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // Walks the occupied slots of the dependency table and mixes in each current record.
                    while (true) {
                        long slots = metadata[group];
                        // Skips the whole group when none of its eight slot bytes marks an
                        // occupied slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Eight slots for every group except the last, which gets seven: for
                            // group equal to lastGroup the complement of zero shifted right gives
                            // 1, for earlier groups 0.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte is the current slot and a value below 128 marks it
                                // occupied; the shift at the end of the loop brings the next
                                // slot's byte down.
                                if ((slots & 0xffL) < 128L) {
                                    int position = (group << 3) + slot;
                                    StateObject state = (StateObject) keys[position];
                                    if (values[position] == 1) {
                                        StateRecord theRecord;
                                        // A nested derived state is resolved through its
                                        // currentEntry with its own calculation, and the record
                                        // returned from that is hashed instead of its first
                                        // record.
                                        if (state instanceof DerivedSnapshotState) {
                                            DerivedSnapshotState dependency = (DerivedSnapshotState) state;
                                            CacheEntry current = (CacheEntry) SnapshotKt.current(dependency.firstEntry, snapshot);
                                            Function0 calculation = dependency.calculation;
                                            theRecord = dependency.currentEntry(current, snapshot, false, calculation);
                                        } else {
                                            theRecord = SnapshotKt.current(state.firstRecord(), snapshot);
                                        }
                                        // Mixes in both the record's identity and its snapshot id,
                                        // so a different record or a record from another snapshot
                                        // changes the hash.
                                        hash = (hash * 31 + System.identityHashCode(theRecord)) * 31
                                                + Long.hashCode(theRecord.snapshotId);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] doneItems = observers.content;
                int doneCount = observers.getSize();
                for (int k = 0; k < doneCount; k++) {
                    ((DerivedStateObserver) doneItems[k]).done();
                }
            }
            return hash;
        }
        return 7;
    }
}
