// Short name for foundation-layout PaddingKt and SpacerKt (hands on to them).
package z;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier l(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier m(Modifier modifier, float all) {
        return PaddingDp.padding(modifier, all, all, all, all);
    }

    public static Modifier n(Modifier modifier, float horizontal, float vertical) {
        return PaddingDp.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier o(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return PaddingDp.padding(modifier, h, v, h, v);
    }
}
