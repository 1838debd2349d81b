// Short name for foundation-layout BoxKt, for Kotlin callers: Box(modifier) and Box(modifier, content) are @Composable
// (the latter inline, a Layout with the top-start box policy) and maybeCachedBoxMeasurePolicy is internal there
// (hands on to them).
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class BoxKt {
    public static void Box(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    public static void Box(Modifier modifier, Function2 content, Composer composer, int changed) {
        LayoutKt.Layout(content, modifier, maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false), composer, changed, 0);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
