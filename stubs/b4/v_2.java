// Short name for androidx.navigation.AnimBuilder as NavOptionsBuilder holds it: enter (b) and exit (c) animations, -1 for none.
package b4;

public final class v_2 {

    public int b = -1;

    public int c = -1;
}
