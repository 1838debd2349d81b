/*
 * Pointer-input handler that runs a new ProgressAnimator for each gesture on the element. The
 * animator is built from the stored radius and states, so the angle, shape and state holders carry
 * over from gesture to gesture while each animator is fresh.
 */
package app.settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.gestures.ForEachGestureKt;

/**
 * Hands each pointer input scope to a fresh ProgressAnimator through ForEachGestureKt.awaitEachGesture.
 */
public final class PointerDragHandler implements PointerInputEventHandler {
    public final float radius;
    public final MutableState angle;
    public final MutableFloatState shape;
    public final MutableState state;

    public PointerDragHandler(float radius, MutableState angle, MutableFloatState shape, MutableState state) {
        this.radius = radius;
        this.angle = angle;
        this.shape = shape;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // awaitEachGesture loops until the pointer input coroutine is cancelled, so this call
        // normally suspends rather than finishing.
        Object result = ForEachGestureKt.awaitEachGesture(pointerInputScope, new ProgressAnimator(this.radius, this.angle, this.shape, this.state), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller's continuation resumes later; any
        // completed result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
