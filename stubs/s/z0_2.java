// Short name for animation-core's SeekableTransitionState as its duration recalculation reads it (total duration f, play time g, seeking animation n).
package s;

public class z0_2 {
    public long f;
    public long g;
    public s0 n;

    public void n() {
        n = null;
    }

    public void q() {
    }
}
