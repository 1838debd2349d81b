// Short name for compose-runtime's SnapshotStateMap.StateMapStateRecord (holds the map; internal there).
package snapshots;

import java.util.Map;

public final class StateMapStateRecord {
    public final Map map;

    public StateMapStateRecord(Map map) {
        this.map = map;
    }
}
