// Readable name for foundation-layout PaddingKt's Dp-taking padding and PaddingValues, whose JVM names carry a hash
// (hands on to them).
package layout;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    public static PaddingValues paddingValues(float top, float bottom, int mask) {
        return PaddingDp.paddingValues(0f, top, 0f, bottom);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingDp.padding(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingDp.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return PaddingDp.padding(modifier, h, v, h, v);
    }
}
