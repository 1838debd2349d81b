// Short name for foundation BackgroundKt (hands on to it).
package foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import u.ModifierCalls;

public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }
}
