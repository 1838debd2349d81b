/*
 * Composable lambda with seven bodies chosen by classId, each wiring the one captured action into
 * a screen or a button. Cases 0, 1 and 5 call a ConnectionScreens screen with the action. Cases 2
 * to 4 draw a TextButton that runs it on click, each with its own cached content lambda from
 * ConnectionScreens, and the default draws an IconButton with the back-arrow icon. Button bodies
 * check Compose's changed mask and skip when nothing changed, while screen bodies always call
 * through.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke; every value above 5 reaches the default IconButton body.
     */
    public final int classId;
    public final kotlin.jvm.functions.Function0 action;

    public ScreenContentLambda(int classId, kotlin.jvm.functions.Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    /**
     * The leading int is not stored; this constructor leaves the instance in the same state as the
     * two-argument one.
     */
    public ScreenContentLambda(int ignored, int classId, kotlin.jvm.functions.Function0 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iFixChangedBits;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Passed unchanged to every body, either as the screen's callback or as the button's
        // onClick.
        kotlin.jvm.functions.Function0 function0 = this.action;
        // Cases 0, 1 and 5 never read obj2. They pass RecomposeScopeImplKt.updateChangedFlags(1) to a screen function and then
        // fall through to the common return.
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                iFixChangedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ConnectionScreens.ConnectionScreen(function0, composer, iFixChangedBits);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                iFixChangedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ConnectionScreens.INSTANCE.ServerListScreen(function0, composer2, iFixChangedBits);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                // Low two bits equal to 2 mean no input changed; with skipping allowed,
                // skipToGroupEnd leaves the button as already composed.
                if (composer3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Cases 2, 3 and 4 differ only in which cached content lambda they hand to
                    // TextButton.
                    androidx.compose.material3.ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ConnectionScreens.CachedLambda14, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                // Button cases return here directly, while screen cases break to the shared return
                // below; the result is Unit either way.
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer4.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    androidx.compose.material3.ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ConnectionScreens.CachedLambda17, composer4, 805306368, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer5.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    androidx.compose.material3.ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ConnectionScreens.CachedLambda28, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                iFixChangedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ConnectionScreens.INSTANCE.SplitTunnelingScreen(function0, composer6, iFixChangedBits);
                break;
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer7.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    // Default body: an IconButton showing BackArrowIcon that runs the action when
                    // pressed.
                    androidx.compose.material3.IconButtonKt.IconButton(function0, null, false, null, null, null, ConnectionScreens.BackArrowIcon, composer7, 1572864, 62);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
        return unit;
    }
}
