// Short name for androidx.compose.ui.text.font.FontWeight (its Companion weights; a = the weight).
package c3;

import androidx.compose.ui.text.font.FontWeight;

public final class s_2 {
    public static final FontWeight f = FontWeight.Companion.getMedium();
    public static final FontWeight l = FontWeight.Companion.getSemiBold();
    public static final FontWeight n = FontWeight.Companion.getBold();

    public final int a;

    public s_2(int weight) {
        a = weight;
    }
}
