// Short name for androidx.compose.ui.text.style.TextDecoration (a = the mask).
package j3;

public final class l_2 {
    public final int a;

    public l_2(int mask) {
        a = mask;
    }
}
