// Short name for the class of the ComposeUiNode node blocks (Function1/Function2 on a node; hands on
// to the block given).
package n2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 implements Function1<Object, Unit>, Function2<Object, Object, Unit> {
    public static final c_2 d = new c_2(null);

    public final Function1 f;

    public c_2(Function1 f) {
        this.f = f;
    }

    @Override
    public Unit invoke(Object node) {
        if (f != null) f.invoke(node);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return invoke(node);
    }
}
