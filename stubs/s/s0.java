// Short name for animation-core's seeking animation state of a SeekableTransitionState (progress a, target b, velocity e, value g, duration h).
package s;

public final class s0 {
    public long a;
    public Object b;
    public androidx.compose.animation.core.AnimationVector1D e = new androidx.compose.animation.core.AnimationVector1D(0f);
    public long g;
    public long h;
}
