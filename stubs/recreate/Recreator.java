// Short name for androidx.core.app.ActivityRecreator (its handler and reflected members).
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Recreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * These are fixed null in this stub; the real class looks up these ActivityThread methods by
     * reflection.
     */
    public static final Method performStop3Params = null;
    public static final Method performStop2Params = null;
    public static final Method relaunchMethod = null;

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }
}
