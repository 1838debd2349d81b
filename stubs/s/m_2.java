// Short name for animation-core's AnimationVector2D (a, b, with the real vector beside it).
package s;

import androidx.compose.animation.core.AnimationVector2D;

public final class m_2 {
    public final float a;
    public final float b;
    public final AnimationVector2D vector;

    public m_2(float a, float b) {
        this.a = a;
        this.b = b;
        this.vector = new AnimationVector2D(a, b);
    }
}
