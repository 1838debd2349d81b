package app.config.importer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.settings.LegalScreensKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the caption above the split tunnelling app rows, naming the mode. Nothing is drawn while
 * the enabled state is off or the app list is still empty.
 */
public final class SplitTunnelModeCaption implements Function3 {
    public final int kind;
    public final MutableState enabledState;
    public final MutableState appsState;
    public final MutableIntState modeState;

    public SplitTunnelModeCaption(MutableState enabledState, MutableState appsState, MutableIntState modeState, int kind) {
        this.kind = kind;
        this.enabledState = enabledState;
        this.appsState = appsState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if ((Boolean) this.enabledState.getValue() && !((List) this.appsState.getValue()).isEmpty()) {
                LegalScreensKt.CaptionLabel(this.modeState.getIntValue() == 0 ? "Include apps" : "Exclude apps", composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
