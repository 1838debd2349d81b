// Short name for androidx.compose.ui.graphics.Shadow (packed color, packed offset, blur radius).
package graphics;

public final class Shadow {
    public final long a;
    public final long b;
    public final float c;

    public Shadow(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c = blurRadius;
    }
}
