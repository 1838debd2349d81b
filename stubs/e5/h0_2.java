// Short name for androidx.navigation.NavOptionsBuilder as navigate { } inlines it: anim (a), launchSingleTop (b), restoreState (c), popUpToId (d), saveState (e).
package e5;

public final class h0_2 {

    public final b4.v_2 a = new b4.v_2();

    public boolean b;

    public boolean c;

    public int d = -1;

    public boolean e;
}
