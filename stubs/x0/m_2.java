// Short name for androidx.compose.material3's AndroidMenu: b = DropdownMenuItem (hands on to it).
package x0;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class m_2 {

    // Trailing icon, enabled, colors, padding and interaction source are always left at their defaults.
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled, Object unused1, Object unused2, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled, null, null, null, composer, changed, (modifier == null ? 1 << 2 : 0) | 0x1F0);
    }
}
