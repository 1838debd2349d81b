// Short name for datastore's MutablePreferences (its backing map, set, checkMutable).
package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServerMap {
    public final Map<Object, Object> map = new LinkedHashMap<>();
    private boolean frozen;

    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
    }

    public void set(ServerKey key, Object value) {
        checkMutable();
        map.put(key, value);
    }

    public void freeze() {
        frozen = true;
    }
}
