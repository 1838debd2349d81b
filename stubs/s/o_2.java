// Short name for animation-core's AnimationVector4D (a, b, c, d, with the real vector beside it).
package s;

import androidx.compose.animation.core.AnimationVector4D;

public final class o_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final AnimationVector4D vector;

    public o_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.vector = new AnimationVector4D(a, b, c, d);
    }
}
