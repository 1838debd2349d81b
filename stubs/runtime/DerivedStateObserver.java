// Short name for androidx.compose.runtime.DerivedStateObserver (start, done).
package runtime;

public interface DerivedStateObserver {
    void start();

    void done();
}
