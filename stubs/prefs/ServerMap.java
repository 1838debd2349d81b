// Short name for datastore's MutablePreferences (its backing map, set, checkMutable; the map and checkMutable stand for
// the real class's internal preferencesMap and checkNotFrozen, which src cannot call by name).
package prefs;

import androidx.datastore.preferences.core.Preferences;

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

    public void set(Preferences.Key<?> key, Object value) {
        checkMutable();
        map.put(key, value);
    }

    public void freeze() {
        frozen = true;
    }
}
