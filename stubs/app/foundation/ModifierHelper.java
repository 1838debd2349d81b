// Readable name for foundation BackgroundKt and ClickableKt (hands on to them).
package app.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

import u.ModifierCalls;

public final class ModifierHelper {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ModifierCalls.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }
}
