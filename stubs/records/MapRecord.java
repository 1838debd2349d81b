// Short name for compose-runtime's SnapshotStateMap state record (holds the map).
package records;

import java.util.Map;

public final class MapRecord {
    public final Map map;

    public MapRecord(Map map) {
        this.map = map;
    }
}
