// R8-merged class under a PathBuilder name; kind 1 here: composable content that runs each content
// of a list in turn (combined contents of a multi-content layout).
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PathBuilder implements Function2<Object, Object, Unit> {
    public final List contents;
    public final int kind;

    public PathBuilder(List contents, int kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        for (Object content : contents) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
