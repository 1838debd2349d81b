// Short name for compose-runtime-saveable's SaveableStateHolderImpl (internal there) as its saver and its providers' effects
// read it: the saved states and the child registries by key.
package saveable;

import androidx.collection.MutableScatterMap;

import java.util.LinkedHashMap;
import java.util.Map;

public class SaveableStateHolderImpl {
    public Map<Object, Object> savedStates = new LinkedHashMap<>();
    public MutableScatterMap<Object, Object> registries = new MutableScatterMap<>();
}
