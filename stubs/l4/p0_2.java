// Short name for a versioned state value compared by its version a.
package l4;

public abstract class p0_2 {
    public final int a;

    protected p0_2(int a) {
        this.a = a;
    }
}
