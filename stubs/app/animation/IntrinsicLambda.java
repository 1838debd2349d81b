// R8 lambda group of a layout's ruler blocks (internal); kind 2 sets no rulers.
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntrinsicLambda implements Function1 {
    public final int kind;

    public IntrinsicLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rulerScope) {
        return Unit.INSTANCE;
    }
}
