// Short name for androidx.compose.material3.TabKt: tab = Tab(selected, onClick, ..., text, ...) (hands on to it).
package app.render;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x0.Mangled;

public final class SelectableTab {

    private static final Method TAB = Mangled.find(TabKt.class, "Tab-wqdebIU", 12);

    private SelectableTab() {
    }

    // Enabled, icon, content colors and interaction source are always left at their defaults.
    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        Mangled.call(TAB, selected, onClick, modifier, enabled, text, null, selectedContentColor, unselectedContentColor, null, composer, changed, (modifier == null ? 1 << 2 : 0) | 1 << 3 | 1 << 5 | 1 << 6 | 1 << 7 | 1 << 8);
    }
}
