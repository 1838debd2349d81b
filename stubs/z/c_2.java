// Short name for foundation-layout PaddingKt's Dp-taking padding (hands on to it).
package z;

import androidx.compose.ui.Modifier;

public final class c_2 {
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
