/*
 * Composable lambda that draws ConnectionScreens.LoadingDots with the stored marker and long
 * value. It ignores the incoming changed flags apart from a null check and passes
 * updateChangedFlags(1) instead.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ApplyPreferenceAction implements kotlin.jvm.functions.Function2 {
    public final int marker;
    public final long size;

    /**
     * The size argument is not stored; the size field takes the long tag.
     */
    public ApplyPreferenceAction(int marker, int size, long tag) {
        this.marker = marker;
        this.size = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        ConnectionScreens.LoadingDots(this.marker, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
