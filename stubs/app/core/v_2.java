// Short (R8) names for androidx.compose.runtime.Composer; app.core is a partial rename of a1.
package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class v_2 extends Composer {
    protected v_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final i1.j l() {
        return currentCompositionLocals();
    }

    public final v_2 Y(int key) {
        startRestartGroup(key);
        return this;
    }

    public final i2_2 r() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new i2_2(scope);
    }
}
