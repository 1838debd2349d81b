// Short name for androidx.compose.ui.draw.DrawModifierKt.drawWithCache (hands on to it).
package app.gesture;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class GestureModifiers {
    public static Modifier withGesture(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithCache(modifier, block);
    }
}
