// Short name for compose-runtime's derivedStateObservers() (the observers registered on this thread).
package app.core;

import observers.ObserverList;

public final class DerivedObservers {
    private static final ThreadLocal<ObserverList> OBSERVERS = ThreadLocal.withInitial(ObserverList::new);

    public static ObserverList observers() {
        return OBSERVERS.get();
    }
}
