/*
 * Restart callback for IconDrawer.drawIcon: when Compose invokes it with a Composer, it calls
 * drawIcon again on the same IconDrawer and Icon, so one icon can be recomposed without its
 * caller. drawIcon creates it with kind 0 on its null-drawable exit and kind 1 on its normal exit.
 */
package app.ui.paste;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IconContent implements Function2 {
    public final int kind;
    public final IconDrawer outer;
    public final Icon icon;

    public IconContent(IconDrawer outer, Icon icon, int changed, int kind) {
        this.kind = kind;
        this.outer = outer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Both branches do the same work; kind only tells the two drawIcon exits apart.
        switch (this.kind) {
            case 0: {
                // The flags come from RecomposeScopeImplKt.updateChangedFlags(49), not from the constructor's changed value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(48 | 1);
                outer.drawIcon(this.icon, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(48 | 1);
                outer.drawIcon(this.icon, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
