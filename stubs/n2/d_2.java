// Short name for the class of the ComposeUiNode setters (Function2; hands on to the real setter).
package n2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 implements Function2<Object, Object, Unit> {
    public final Function2 f;

    public d_2(Function2 f) {
        this.f = f;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        f.invoke(node, value);
        return Unit.INSTANCE;
    }
}
