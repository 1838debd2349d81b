// Short name for androidx.compose.runtime.DerivedStateObserver (start, done).
package app.core;

public interface DerivationListener {
    void onStart();

    void onDone();
}
