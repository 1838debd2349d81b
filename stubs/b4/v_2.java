// Short name for navigation's AnimBuilder as NavOptionsBuilder holds it (b = enter, c = exit animation).
package b4;

public class v_2 {
    public int b = -1;
    public int c = -1;
}
