// Short name for compose-runtime's derivedStateObservers() (the observers registered on this thread).
package app.core;

import androidx.compose.runtime.collection.MutableVector;

public final class DerivedObservers {
    private static final ThreadLocal<MutableVector<Object>> OBSERVERS = ThreadLocal.withInitial(() -> new MutableVector<>(new Object[0], 0));

    public static MutableVector<Object> observers() {
        return OBSERVERS.get();
    }
}
