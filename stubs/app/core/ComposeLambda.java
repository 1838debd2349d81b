// R8 lambda group of the runtime package (app.core = a1); kind 7: click handler handing both states' values to the content callback.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function0 {
    public final Function2 content;
    public final androidx.compose.runtime.State first;
    public final androidx.compose.runtime.State second;
    public final int kind;

    public ComposeLambda(Function2 content, androidx.compose.runtime.State first, androidx.compose.runtime.State second, int kind) {
        this.content = content;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        content.invoke(first.getValue(), second.getValue());
        return Unit.INSTANCE;
    }
}
