// Short name for androidx.compose.ui.graphics.Shadow (packed color, packed offset, blur radius).
package v1;

public final class j0_2 {
    public final long a;
    public final long b;
    public final float c;

    public j0_2(long color, long offset, float blurRadius) {
        a = color;
        b = offset;
        c = blurRadius;
    }
}
