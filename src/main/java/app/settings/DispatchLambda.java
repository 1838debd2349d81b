/*
 * Restart lambda for two composables that take a pair of Function0 callbacks: kind 0 re-enters
 * ConnectionScreens.BrandHeader and any other kind re-enters LegalScreensKt.SettingsScreen, each
 * with the stored callbacks and the composer passed in. The changed argument is ignored and
 * updateChangedFlags(1) is passed instead, and the flags constructor argument is not kept.
 */
package app.settings;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public DispatchLambda(Function0 first, Function0 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                ConnectionScreens.BrandHeader(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.Composer settingsComposer = (androidx.compose.runtime.Composer) arg;
                LegalScreensKt.SettingsScreen(this.first, this.second, settingsComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
