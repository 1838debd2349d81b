// Short name for androidx.navigation.NavOptionsBuilder's fields (a = animations, b = single top, c = restore
// state, d = pop-up-to id, e = save state).
package e5;

public class h0_2 {
    public b4.v_2 a = new b4.v_2();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;
}
