// Short name for foundation's LazyListScope as the list builders see it: the scope, its intervals (the real
// LazyListIntervalContent's), and item(content) (hands on to them).
package lazy;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    public final androidx.compose.foundation.lazy.LazyListScope scope;
    public final MutableIntervalList<LazyListInterval> intervals;

    public LazyListScope(androidx.compose.foundation.lazy.LazyListScope scope) {
        this.scope = scope;
        this.intervals = ((LazyListIntervalContent) scope).getIntervals();
    }

    public static void item(LazyListScope scope, Function3 content) {
        scope.scope.item(null, null, content);
    }
}
