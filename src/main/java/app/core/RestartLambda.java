/*
 * Composable restart callback that draws an icon's drawable again through IconDrawer.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.paste.IconDrawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the runtime package; kind 7 reruns IconDrawer.drawDrawable with the caller's
 * flags.
 */
public final class RestartLambda implements Function2 {
    public final Object target;
    public final int flags;
    public final int kind;
    public final Object argument;

    /**
     * Flags hold the changed bits of the first call, which are reused when the callback runs
     * again.
     */
    public RestartLambda(Object target, int flags, int kind, Object argument) {
        this.target = target;
        this.flags = flags;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The low bit is set on the saved flags before updateChangedFlags, and the caller's changed
     * argument is not read; target must be an IconDrawer and argument a Drawable, or the casts
     * throw.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((IconDrawer) this.target).drawDrawable((Drawable) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
