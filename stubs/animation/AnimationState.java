// Short name for runtime-saveable's SaveableStateRegistry as a saver sees it (hands on to performSave).
package animation;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

public interface AnimationState extends SaveableStateRegistry {
    default Map saveValues() {
        return performSave();
    }
}
