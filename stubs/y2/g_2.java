// Short name for a text value saved by the text savers (two parts a and b).
package y2;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
