// Short name for androidx.compose.ui.layout LayoutIdKt / OnGloballyPositionedModifierKt / LayoutKt
// (R8-merged; hands on to them).
package l2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x_2 {
    public static Modifier l(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }

    public static Modifier m(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }

    public static void b(Modifier modifier, Function2 content, Composer composer, int changed) {
        LayoutKt.Layout(content, modifier, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), composer, changed, 0);
    }
}
