// Short name for androidx.compose.ui.text.font.FontWeight (a = the weight).
package c3;

public final class s_2 {
    public final int a;

    public s_2(int weight) {
        a = weight;
    }
}
