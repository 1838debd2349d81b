// Short name for compose-runtime-saveable's SaveableStateHolderImpl as its saver reads it (saved states, registries).
package saveable;

import androidx.collection.MutableScatterMap;

import java.util.LinkedHashMap;
import java.util.Map;

public class SaveableStateHolder {
    public Map<Object, Object> savedStates = new LinkedHashMap<>();
    public MutableScatterMap<Object, Object> registries = new MutableScatterMap<>();
}
