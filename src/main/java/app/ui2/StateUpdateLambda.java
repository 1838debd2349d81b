/*
 * Packs four unrelated one-argument actions into one Function1 and picks one by id. Id 0 draws a
 * brush shifted and rotated on a canvas, id 1 steps a decay animation by one frame and reports the
 * change, and ids 2 and up place a Placeable in a placement scope. The untyped fields first and
 * second are cast by each branch to the types its constructor stored, so id and constructor must
 * agree. value is the shared float: the horizontal shift, the time scale or the x offset.
 */
package app.ui2;

import gestures.UpdatableAnimationState;
import drawscope.DrawScope;
import drawscope.DrawContext;
import app.drawing.DisposableHandle;
import androidx.compose.ui.graphics.Brush;
import app.graphics.DrawScopeBlock;
import layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import app.render.ScrollConfig;
import drawscope.DrawTransform;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final int id;
    public final float value;
    public final Object first;
    public final Object second;

    /**
     * Fixes id to 0 for the drawing branch.
     */
    public StateUpdateLambda(float value, Brush brush, DrawScopeBlock drawScopeBlock) {
        this.id = 0;
        this.value = value;
        this.first = brush;
        this.second = drawScopeBlock;
    }

    /**
     * Callers must pass 2 or higher. Ids 0 and 1 would cast first to Brush or UpdatableAnimationState and
     * throw ClassCastException.
     */
    public StateUpdateLambda(Placeable placeable, Object second, float value, int id) {
        this.id = id;
        this.first = placeable;
        this.second = second;
        this.value = value;
    }

    /**
     * Fixes id to 1 for the animation step, where value divides the elapsed frame time.
     */
    public StateUpdateLambda(UpdatableAnimationState decayAnimation, float value, Function1 onDelta) {
        this.id = 1;
        this.first = decayAnimation;
        this.value = value;
        this.second = onDelta;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                float shift = this.value;
                Brush brush = (Brush) this.first;
                DrawScopeBlock drawScopeBlock = (DrawScopeBlock) this.second;
                DisposableHandle disposableHandle = (DisposableHandle) obj;
                // beginDraw runs before the draw scope is read, and the canvas state is then saved
                // so the transforms below can be undone.
                disposableHandle.beginDraw();
                DrawScope drawScope = disposableHandle.drawScope;
                DrawContext canvasHolder = drawScope.drawContext();
                long saveCount = canvasHolder.save();
                canvasHolder.context.getTransform().inset(0.0f, 0.0f, 0.0f, 0.0f);
                try {
                    ((DrawTransform) canvasHolder.transform).transform.translate(shift, 0.0f);
                    ((DrawTransform) canvasHolder.transform).rotate(45.0f, 0L);
                    drawScope.draw(brush, drawScopeBlock);
                    return Unit.INSTANCE;
                } finally {
                    // Restoring in finally undoes the translate and rotate even if drawing throws,
                    // so later drawing on the same canvas is not left shifted.
                    canvasHolder.restore(saveCount);
                }
            }
            case 1: {
                UpdatableAnimationState decayAnimation = (UpdatableAnimationState) this.first;
                Function1 onDelta = (Function1) this.second;
                long frameTime = ((Number) obj).longValue();
                long start = decayAnimation.lastFrameTime;
                // Long.MIN_VALUE marks that no frame has been seen yet; the first frame takes its
                // own time as the start, so its elapsed time is 0.
                if (start == Long.MIN_VALUE) {
                    decayAnimation.lastFrameTime = frameTime;
                }
                float current = decayAnimation.value;
                AnimationVector1D currentVector = new AnimationVector1D(current);
                float scale = this.value;
                AnimationVector1D zero = UpdatableAnimationState.ZeroVector;
                // With a scale of 0 the spec is evaluated at its whole duration from the current
                // value toward zero; otherwise elapsed frame time is divided by scale and rounded,
                // e.g. 16,000,000 ns elapsed at scale 2 gives 8,000,000.
                long nanos = scale == 0.0f ? decayAnimation.vectorizedSpec.getDurationNanos(new AnimationVector1D(current), zero, decayAnimation.lastVelocity) : kotlin.math.MathKt.roundToLong((frameTime - decayAnimation.lastFrameTime) / scale);
                // Each frame restarts the spec from the current value and last velocity toward the
                // zero vector, so the step depends only on this frame's elapsed nanos.
                float newValue = ((AnimationVector1D) decayAnimation.vectorizedSpec.getValueFromNanos(nanos, currentVector, zero, decayAnimation.lastVelocity)).getValue();
                // The velocity is computed before lastVelocity is replaced, so the old velocity is
                // its starting point.
                decayAnimation.lastVelocity = (AnimationVector1D) decayAnimation.vectorizedSpec.getVelocityFromNanos(nanos, currentVector, zero, decayAnimation.lastVelocity);
                decayAnimation.lastFrameTime = frameTime;
                // delta is old minus new, e.g. a value of 10 stepping to 7 reports 3; value is
                // stored before onDelta runs, so the callback sees the updated state.
                float delta = decayAnimation.value - newValue;
                decayAnimation.value = newValue;
                onDelta.invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
            }
            case 2:
                ((Placeable.PlacementScope) obj).place((Placeable) this.first, ((MeasureScope) this.second).roundToPx(this.value), 0, 0.0f);
                return Unit.INSTANCE;
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable placeable = (Placeable) this.first;
                ScrollConfig scrollConfig = (ScrollConfig) this.second;
                Function0 floatProvider = scrollConfig.offsetOverride;
                // A non-null offsetOverride takes precedence over the stored value; the float is
                // truncated toward zero, so 3.9 gives 3 and -3.9 gives -3.
                float floatValue = floatProvider != null ? ((Number) floatProvider.invoke()).floatValue() : this.value;
                // placeRelative mirrors x in right-to-left layouts, unlike place in case 2.
                placementScope.placeRelative(placeable, (int) floatValue, 0, 0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
