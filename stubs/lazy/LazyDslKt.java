// Short name for foundation LazyDslKt.LazyColumn with the arguments in the order its callers pass them (hands on to it;
// the content gets the scope as lazy.LazyListScope).
package lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    public static void LazyColumn(int changed, int defaults, Composer composer, LazyListState state, Function1 content, Object arrangement,
            Modifier modifier, Object alignment, Object flingBehavior, Object overscrollEffect, PaddingValues contentPadding, boolean reverseLayout) {
        Function1<LazyListScope, Unit> scoped = scope -> {
            content.invoke(new lazy.LazyListScope(scope));
            return Unit.INSTANCE;
        };
        // User scrolling is always on in this stub, while the library's LazyColumn takes
        // userScrollEnabled as an argument.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, (Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment,
                (FlingBehavior) flingBehavior, true, (OverscrollEffect) overscrollEffect, scoped, composer, changed, defaults);
    }
}
