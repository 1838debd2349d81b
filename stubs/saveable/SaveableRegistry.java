// Short name for androidx.compose.runtime.saveable.SaveableStateRegistry (the real interface).
package saveable;

public interface SaveableRegistry extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
