// Short name for androidx.compose.ui.text.style.TextGeometricTransform (scaleX, skewX).
package j3;

public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        a = scaleX;
        b = skewX;
    }
}
