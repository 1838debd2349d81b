// R8 lambda group (composable content) hosted in the runtime package; kind 13 is the pin menu item's text for a subscription source.
package a1;

import app.config.SubscriptionSource;
import app.strings.StringResources;

public final class z_2 implements kotlin.jvm.functions.Function2 {
    private final Object a;
    private final int kind;

    public z_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = ((SubscriptionSource) a).getPinned() ? "Unpin" : "Pin";
            material.TextKt.Text(StringResources.localized(text, new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
