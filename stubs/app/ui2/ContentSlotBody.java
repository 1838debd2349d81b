// Foundation text's CoreTextField decoration-box body (internal; it draws nothing of its own here).
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotBody implements Function2 {
    public final Object[] captures;

    public ContentSlotBody(Object... captures) {
        this.captures = captures;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
