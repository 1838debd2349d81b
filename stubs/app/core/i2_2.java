// Short name for the ScopeUpdateScope of endRestartGroup: the block stored in d is handed to updateScope and called with the composer adapter.
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i2_2 {
    public Function2 d;

    i2_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            d.invoke(a1.v_2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }
}
