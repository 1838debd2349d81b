// Short name for animation-core's AnimationVector1D (a, with the real vector beside it).
package s;

import androidx.compose.animation.core.AnimationVector1D;

public final class l_2 {
    public final float a;
    public final AnimationVector1D vector;

    public l_2(float a) {
        this.a = a;
        this.vector = new AnimationVector1D(a);
    }

    public float a(int index) {
        return vector.get$animation_core(index);
    }
}
