/*
 * A SnapshotResult that is always empty: getEntries returns an empty map, getCount and getVersion
 * return 0, and reset does nothing.
 */
package app.lazy.items;

import java.util.Map;

import measure.SnapshotResult;

public final class EmptySnapshot implements SnapshotResult {
    @Override
    public final Map getEntries() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getVersion() {
        return 0;
    }
}
