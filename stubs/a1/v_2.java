// Short (R8) name for androidx.compose.runtime.Composer: the one adapter class, made once per real composer.
package a1;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class v_2 extends app.core.v_2 {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<v_2>> ADAPTERS = new WeakHashMap<>();

    private v_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static v_2 of(Object composer) {
        if (composer instanceof v_2) {
            return (v_2) composer;
        }
        synchronized (ADAPTERS) {
            WeakReference<v_2> ref = ADAPTERS.get(composer);
            v_2 adapter = ref == null ? null : ref.get();
            if (adapter == null) {
                adapter = new v_2((androidx.compose.runtime.Composer) composer);
                ADAPTERS.put(adapter.real, new WeakReference<>(adapter));
            }
            return adapter;
        }
    }
}
