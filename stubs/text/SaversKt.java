// Short name for androidx.compose.ui.text.SaversKt.save (raw, for values held as Object; hands on to it).
package text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class SaversKt {
    public static Object save(Object value, Saver saver, SaverScope scope) {
        return androidx.compose.ui.text.SaversKt.save(value, saver, scope);
    }
}
