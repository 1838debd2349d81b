// Short name for foundation-layout PaddingKt's Dp-taking padding (hands on to it).
package layout;

import androidx.compose.ui.Modifier;

import z.PaddingDp;

public final class SpacerHelper {
    public static Modifier fillPadded(Modifier modifier, float horizontal, float vertical) {
        return PaddingDp.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingDp.padding(modifier, all, all, all, all);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingDp.padding(modifier, all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingDp.padding(modifier, horizontal, vertical, horizontal, vertical);
    }
}
