/*
 * Packs the arguments of two different composables into one Function2 and picks the behavior by
 * kind. Kind 0, set by the first constructor, re-enters SwitchSettingItem with the stored icon,
 * title, subtitle, enabled flag and change callback. Kind 1, set by the second constructor, draws
 * a TextButton labeled by ConnectionScreens.SaveLabel whose click saves the ping test URL. The
 * Object fields mean different things per kind, so check kind before casting them.
 */
package app.settings;

import android.content.Context;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.config.ProxyTaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    /**
     * Holds the change callback for kind 0 and thirdState for kind 1; invoke casts it to match.
     */
    public final Object block;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The flags argument is not stored; kind 0 passes updateChangedFlags(1) to SwitchSettingItem
     * instead.
     */
    public ComposeLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, boolean enabled, Function1 onChange, int flags) {
        this.kind = 0;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.enabled = enabled;
        this.block = onChange;
    }

    /**
     * Stores secondState in third and thirdState in block, so the field names do not line up with
     * the parameter order.
     */
    public ComposeLambda(androidx.compose.runtime.MutableState firstState, Context context, boolean enabled, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState) {
        this.kind = 1;
        this.first = firstState;
        this.second = context;
        this.enabled = enabled;
        this.third = secondState;
        this.block = thirdState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                LegalScreensKt.SwitchSettingItem((androidx.compose.ui.graphics.vector.ImageVector) this.first, (String) this.second, (String) this.third, this.enabled, (Function1) this.block, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.first;
                Context context = (Context) this.second;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.block;
                androidx.compose.runtime.Composer buttonComposer = (androidx.compose.runtime.Composer) arg;
                // For kind 1 the second argument must be a boxed Integer holding the Compose
                // changed bits.
                int intValue = ((Integer) changed).intValue();
                // The low two bits of changed feed composer.shouldExecute. When it returns false the body is
                // skipped and skipToGroupEnd is called instead.
                if (buttonComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses | rather than || so both changed calls run; each consumes a composer
                    // slot in order, and skipping one would shift the slots read after it.
                    boolean invalid = buttonComposer.changed(firstState) | buttonComposer.changedInstance(context);
                    Object runner = buttonComposer.rememberedValue();
                    // The runner is rebuilt only when firstState or context changed or the slot
                    // holds Composer.Empty. A change in secondState or thirdState alone keeps the old
                    // runner.
                    if (invalid || runner == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The lambda reads through the captured state objects and context only
                        // when clicked, so a reused runner still sees the current contents of
                        // those same state objects.
                        runner = (Function0) () -> { ProxyTaskRunner.INSTANCE.savePingTestUrl(context, firstState, secondState, thirdState); return Unit.INSTANCE; };
                        buttonComposer.updateRememberedValue(runner);
                    }
                    androidx.compose.runtime.internal.ComposableLambda composable = ConnectionScreens.SaveLabel;
                    // enabled comes from the field rather than the remembered slot, so it reaches
                    // the button on every execution even when the runner is reused.
                    androidx.compose.material3.ButtonKt.TextButton((Function0) runner, null, this.enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) composable, buttonComposer, 805306368, 506);
                    break;
                } else {
                    buttonComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
