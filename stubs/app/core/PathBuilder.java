// R8-merged class under a PathBuilder name; kind 1 here: the combined contents of a multi-content
// layout (hands on to LayoutKt.combineAsVirtualLayouts), with its measure policy adapter.
package app.core;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicy;
import androidx.compose.ui.layout.MultiContentMeasurePolicyKt;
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

    public static MeasurePolicy measurePolicy(MultiContentMeasurePolicy policy) {
        return MultiContentMeasurePolicyKt.createMeasurePolicy(policy);
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return (Unit) ((Function2) LayoutKt.combineAsVirtualLayouts(contents)).invoke(composer, changed);
    }
}
