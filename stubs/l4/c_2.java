// Short name for the data-holding kind of l4.p0_2.
package l4;

public final class c_2 extends p0_2 {
    public c_2(int a) {
        super(a);
    }
}
