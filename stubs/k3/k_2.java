// Short name for androidx.compose.ui.unit.IntRect (left, top, right, bottom; d() = width, b() = height).
package k3;

public final class k_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public k_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public int b() {
        return d - b;
    }

    public int d() {
        return c - a;
    }
}
