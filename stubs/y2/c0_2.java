// Short name for androidx.compose.ui.text.SaversKt.save (raw, for values held as Object; hands on to it).
package y2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

public final class c0_2 {
    public static Object a(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }
}
