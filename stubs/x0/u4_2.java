// Short name for androidx.compose.material3.SwitchKt: a = Switch (hands on to it).
package x0;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public class u4_2 {

    // Thumb content, enabled and the interaction source are always left at their defaults.
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, (modifier == null ? 1 << 2 : 0) | 1 << 3 | 1 << 4 | 1 << 6);
    }
}
