// Short name for compose-runtime's SnapshotStateKt: derivedStateObservers() (the observers registered on this thread;
// internal there), and rememberUpdatedState as a MutableState (the real one gives a State).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;

public final class SnapshotStateKt {
    private static final ThreadLocal<MutableVector<Object>> OBSERVERS = ThreadLocal.withInitial(() -> new MutableVector<>(new Object[0], 0));

    public static MutableVector<Object> derivedStateObservers() {
        return OBSERVERS.get();
    }

    public static androidx.compose.runtime.MutableState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        ((androidx.compose.runtime.MutableState) state).setValue(value);
        return (androidx.compose.runtime.MutableState) state;
    }
}
