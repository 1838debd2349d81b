package app.core;

import android.graphics.drawable.Drawable;

import app.ui.paste.IconDrawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the runtime package; kind 7 reruns IconDrawer.drawDrawable with the caller's
 * flags.
 */
public final class x_2 implements Function2 {
    public final Object a;
    public final int b;
    public final int kind;
    public final Object d;

    public x_2(Object a, int b, int kind, Object d) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((IconDrawer) this.a).drawDrawable((Drawable) this.d, (v_2) composer, y_2.E(this.b | 1));
        return Unit.INSTANCE;
    }
}
