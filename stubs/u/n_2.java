// Short name for foundation BackgroundKt, ClickableKt and ScrollKt (hands on to them).
package u;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class n_2 {
    public static Modifier d(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    public static Modifier g(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ModifierCalls.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static ScrollState l(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier o(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
