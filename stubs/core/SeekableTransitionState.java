// Short name for animation-core's SeekableTransitionState as its duration recalculation reads it (internal there): the
// total duration, the value the recalculation reads (g), the current seeking animation, endAllAnimations and
// seekToFraction.
package core;

public class SeekableTransitionState {
    public long totalDurationNanos;
    public long g;
    public SeekingAnimationState currentAnimation;

    public void endAllAnimations() {
        currentAnimation = null;
    }

    public void seekToFraction() {
    }

    // Its SeekingAnimationState (progress, animation spec, start value, duration, spec duration).
    public static final class SeekingAnimationState {
        public long progressNanos;
        public Object animationSpec;
        public androidx.compose.animation.core.AnimationVector1D start = new androidx.compose.animation.core.AnimationVector1D(0f);
        public long durationNanos;
        public long animationSpecDuration;
    }
}
