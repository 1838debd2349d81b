// Short name for compose-runtime-saveable's SaveableStateHolderImpl as its saver reads it (saved states, registries).
package saveable;

import collection.FetchContinuation;

import java.util.LinkedHashMap;
import java.util.Map;

public class SaveableStateHolder {
    public Map<Object, Object> savedStates = new LinkedHashMap<>();
    public FetchContinuation registries = new FetchContinuation();
}
