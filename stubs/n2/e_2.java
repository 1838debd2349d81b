// Short name for the class of ComposeUiNode.Constructor (Function0; hands on to the real constructor).
package n2;

import kotlin.jvm.functions.Function0;

public class e_2 implements Function0<Object> {
    public final Function0<?> f;

    public e_2(Function0<?> f) {
        this.f = f;
    }

    @Override
    public Object invoke() {
        return f.invoke();
    }
}
