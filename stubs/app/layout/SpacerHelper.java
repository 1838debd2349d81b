// Readable name for foundation-layout PaddingKt's Dp-taking padding (hands on to it).
package app.layout;

import androidx.compose.ui.Modifier;

import z.PaddingDp;

public final class SpacerHelper {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return PaddingDp.padding(modifier, h, v, h, v);
    }
}
