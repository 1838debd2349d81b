// Short name for foundation's UpdatableAnimationState, internal there: its vectorized spec, last frame time, value, last
// velocity and ZeroVector.
package gestures;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class UpdatableAnimationState {
    public static final AnimationVector1D ZeroVector = new AnimationVector1D(0f);

    public final VectorizedAnimationSpec<AnimationVector1D> vectorizedSpec;
    public long lastFrameTime = Long.MIN_VALUE;
    public float value;
    public AnimationVector1D lastVelocity;

    public UpdatableAnimationState(VectorizedAnimationSpec<AnimationVector1D> vectorizedSpec, float value, AnimationVector1D lastVelocity) {
        this.vectorizedSpec = vectorizedSpec;
        this.value = value;
        this.lastVelocity = lastVelocity;
    }
}
