// Short name for foundation's LazyListScope as the list builders see it (hands on to the real LazyListIntervalContent).
package b0;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import kotlin.jvm.functions.Function3;

public final class h_2 {
    public final LazyListScope scope;
    public final MutableIntervalList<LazyListInterval> a;

    public h_2(LazyListScope scope) {
        this.scope = scope;
        this.a = ((LazyListIntervalContent) scope).getIntervals();
    }

    public static void a(h_2 scope, Function3 content) {
        scope.scope.item(null, null, content);
    }
}
