// Readable name for foundation's BackgroundKt.background(modifier, color, shape), used to fill a thin bar (hands on to it).
package app.decoration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import u.ModifierCalls;

public final class BorderModifiers {
    public static Modifier border(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }
}
