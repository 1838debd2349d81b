// Short name for the Saver that androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) builds (kind 9).
package e6;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Saver {
    public final int kind;
    public final Saver saver;

    public u_2(int kind, Function2 save, Function1 restore) {
        this.kind = kind;
        this.saver = SaverKt.Saver(save, restore);
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return saver.restore(value);
    }
}
