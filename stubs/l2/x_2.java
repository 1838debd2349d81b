// Short name for androidx.compose.ui.layout.LayoutKt (its Layout with a box measure policy; hands on to it).
package l2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function2;

public final class x_2 {
    public static void b(Modifier modifier, Function2 content, Composer composer, int changed) {
        LayoutKt.Layout(content, modifier, BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), composer, changed, 0);
    }
}
