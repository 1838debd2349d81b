// Short name for androidx.compose.material3.TabKt: Tab(selected, onClick, ..., text, ...), whose JVM name carries a hash
// (hands on to it).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import compose.Mangled;

public final class TabKt {

    private static final Method TAB = Mangled.find(androidx.compose.material3.TabKt.class, "Tab-wqdebIU", 12);

    private TabKt() {
    }

    // Enabled, icon, content colors and interaction source are always left at their defaults.
    public static void Tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        Mangled.call(TAB, selected, onClick, modifier, enabled, text, null, selectedContentColor, unselectedContentColor, null, composer, changed, (modifier == null ? 1 << 2 : 0) | 1 << 3 | 1 << 5 | 1 << 6 | 1 << 7 | 1 << 8);
    }
}
