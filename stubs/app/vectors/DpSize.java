// Readable name for animation-core's AnimationVector1D (hands on to the real vector).
package app.vectors;

import androidx.compose.animation.core.AnimationVector1D;

public final class DpSize {
    public final float value;
    public final AnimationVector1D vector;

    public DpSize(float value) {
        this.value = value;
        this.vector = new AnimationVector1D(value);
    }
}
