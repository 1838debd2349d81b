// Short name for the runnables androidx.core.app.ActivityRecreator posts around a relaunch (kinds 5, 6).
package tasks;

import android.app.Application;
import recreate.RecreateCallbacks;

public final class PostedTask implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public PostedTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public void run() {
        // Any kind other than 5, not only 6, unregisters the callbacks.
        if (kind == 5) {
            ((RecreateCallbacks) a).currentlyRecreatingToken = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreateCallbacks) b);
        }
    }
}
