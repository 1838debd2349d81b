// Short name for androidx.compose.ui.text.style.BaselineShift (boxed; a = the multiplier).
package j3;

public final class a_2 {
    public final float a;

    public a_2(float multiplier) {
        a = multiplier;
    }
}
