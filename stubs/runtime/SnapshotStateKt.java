// Short name for compose-runtime's SnapshotStateKt.derivedStateObservers() (the observers registered on this thread;
// internal there).
package runtime;

import androidx.compose.runtime.collection.MutableVector;

public final class SnapshotStateKt {
    private static final ThreadLocal<MutableVector<Object>> OBSERVERS = ThreadLocal.withInitial(() -> new MutableVector<>(new Object[0], 0));

    public static MutableVector<Object> derivedStateObservers() {
        return OBSERVERS.get();
    }
}
