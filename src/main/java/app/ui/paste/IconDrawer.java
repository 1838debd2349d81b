/*
 * Draws an android Icon as a fixed-size Compose box. drawIcon loads the Icon into a Drawable
 * through the LocalContext, remembers it, and hands it to drawDrawable. drawDrawable remembers a
 * draw callback and paints it behind an empty Box. Each method opens a restart group and registers
 * a restart callback that reruns it with the same arguments.
 */
package app.ui.paste;

import app.core.DrawLambda;
import app.core.RestartLambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import layout.SizeModifiers;

public final class IconDrawer {
    /**
     * Shared instance with no fields of its own.
     */
    public static final IconDrawer INSTANCE = new IconDrawer();

    /**
     * changed1 adds 4 when composer.changedInstance reports the drawable as changed and 2 otherwise. The skip
     * check reads only the low two bits.
     */
    public final void drawDrawable(Drawable drawable, Composer composer, int changed) {
        composer.startRestartGroup(257732500);
        int changed1 = changed | (composer.changedInstance(drawable) ? 4 : 2);
        if (composer.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            // The box's size comes from ContextMenuSpec.IconSize.
            androidx.compose.ui.Modifier modifier = SizeModifiers.size(androidx.compose.ui.Modifier.Companion, contextmenu.ContextMenuSpec.IconSize);
            boolean changed2 = composer.changedInstance(drawable);
            Object value = composer.rememberedValue();
            // The DrawLambda callback is rebuilt whenever the drawable instance changes, so it
            // never draws a stale drawable.
            if (changed2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new DrawLambda(drawable, 16);
                composer.updateRememberedValue(value);
            }
            androidx.compose.ui.Modifier modifier2 = draw.DrawModifierKt.drawBehind(modifier, (Function1) value);
            androidx.compose.foundation.layout.BoxKt.Box(modifier2, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, changed, 7, drawable));
        }
    }

    public final void drawIcon(Icon icon, Composer composer, int changed) {
        composer.startRestartGroup(2116504409);
        int changed1 = changed | (composer.changedInstance(icon) ? 4 : 2);
        ScopeUpdateScope scope;

        // Mask 19 covers bits 1, 2 and 16, and the body is skipped only when they read 18, that is
        // bits 2 and 16 set and bit 1 clear. With changed 0 and an unchanged icon, changed1 is 2,
        // and 2 & 19 = 2, so the body runs.
        if (composer.shouldExecute((changed1 & 19) != 18, changed1 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // The drawable is reloaded when the icon or the context compares unequal to the last
            // pass, not only when the instance changes.
            boolean changed2 = composer.changed(icon) | composer.changed(context);
            Object value = composer.rememberedValue();
            if (changed2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = icon.loadDrawable(context);
                composer.updateRememberedValue(value);
            }
            Drawable drawable = (Drawable) value;
            // nothing to draw when the icon has no drawable
            if (drawable == null) {
                // This path closes the restart group itself and returns, so the group is never
                // ended twice.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IconContent(this, icon, changed, 0));
                }
                return;
            }

            // Passing 48 leaves the low bits clear, so drawDrawable skips only when its drawable
            // is the same instance: 48 | 2 = 50 and 50 & 3 = 2 skips, while 48 | 4 = 52 and 52 & 3
            // = 0 runs.
            drawDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope != null)
            scope.updateScope(new IconContent(this, icon, changed, 1));
    }

}
