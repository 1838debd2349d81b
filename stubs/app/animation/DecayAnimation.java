// Readable name for animation-core's single-value animation state over a VectorizedAnimationSpec (hands on to the spec).
package app.animation;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedAnimationSpec;

import app.vectors.DpSize;

public final class DecayAnimation {
    public static final DpSize vectorZero = new DpSize(0f);

    public final Spec spec;
    public long startTime = Long.MIN_VALUE;
    public float value;
    public DpSize velocity;

    public DecayAnimation(VectorizedAnimationSpec<AnimationVector1D> spec, float value, DpSize velocity) {
        this.spec = new Spec(spec);
        this.value = value;
        this.velocity = velocity;
    }

    public static final class Spec {
        private final VectorizedAnimationSpec<AnimationVector1D> spec;

        Spec(VectorizedAnimationSpec<AnimationVector1D> spec) {
            this.spec = spec;
        }

        public long getTargetValue(DpSize initial, DpSize target, DpSize velocity) {
            return spec.getDurationNanos(initial.vector, target.vector, velocity.vector);
        }

        public Object getValueFromNanos(long playTimeNanos, DpSize initial, DpSize target, DpSize velocity) {
            return new DpSize(spec.getValueFromNanos(playTimeNanos, initial.vector, target.vector, velocity.vector).getValue());
        }

        public Object getVelocityFromNanos(long playTimeNanos, DpSize initial, DpSize target, DpSize velocity) {
            return new DpSize(spec.getVelocityFromNanos(playTimeNanos, initial.vector, target.vector, velocity.vector).getValue());
        }
    }
}
