/*
 * Wraps the activity's screen as a two-argument composable lambda.
 */
package app.core;

import com.welmero.xoranetapp.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda group of the activity; kind 7 is MainActivity's whole content.
 */
public final class ActivityContent implements Function2 {
    public final Object target;
    public final int kind;

    public ActivityContent(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind and the changed argument are not read, and zero flags are passed; target must be a
        // MainActivity, or the cast throws.
        ActivityScreenKt.ActivityScreen((MainActivity) target, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
