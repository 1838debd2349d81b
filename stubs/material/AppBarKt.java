// Short name for androidx.compose.material3.AppBarKt: TopAppBar (hands on to it).
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import compose.Mangled;

public final class AppBarKt {

    private static final Method TOP_APP_BAR = Mangled.find(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", 11);

    private AppBarKt() {
    }

    // Expanded height, window insets and scroll behavior are always left at their defaults.
    public static void TopAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed) {
        Mangled.call(TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors.toReal(), null, composer, changed, (modifier == null ? 1 << 1 : 0) | 1 << 4 | 1 << 5 | 1 << 7);
    }
}
