// R8 lambda group of the runtime package; kinds 5 and 6: the lazy-list key of item i (the selector on the i-th element).
package a1;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class c1_2 implements Function1 {
    public final int kind;
    public final Object b;
    public final Object c;

    public c1_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) b).invoke(((List) c).get((Integer) index));
    }
}
