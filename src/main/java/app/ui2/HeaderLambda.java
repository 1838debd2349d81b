/*
 * Composable body of a settings header that shows the split tunnelling switch. Compose calls it
 * with a composer and change flags. It draws the row only when the composer asks for that, reads
 * the current on or off value from the shared state, and passes PreferenceSetter kind 4 as the
 * change handler.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CallSplitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.settings.LegalScreensKt;
import app.settings.PreferenceSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Header row of a settings list; kind 4 is the split tunnelling switch, which PreferenceSetter kind
 * 4 saves.
 */
public final class HeaderLambda implements Function3 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public HeaderLambda(int kind, Context context, MutableState state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When the composer allows skipping, skipToGroupEnd keeps the row drawn last time instead
        // of drawing it again.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            LegalScreensKt.SwitchSettingItem(CallSplitKt.getCallSplit(Icons.Outlined.INSTANCE), "Split Tunneling", "", (Boolean) this.state.getValue(), new PreferenceSetter(this.context, this.state, 4), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
