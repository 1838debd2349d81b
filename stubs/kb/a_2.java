// Short name for the merged static holder of LazyDslKt.LazyColumn and navigation-compose's
// LocalOwnersProvider / SaveableStateProvider (hands on to them).
package kb;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import lazy.LazyDslKt;

public final class a_2 {
    public static void e(int changed, int defaults, Composer composer, LazyListState state, Function1 content, Object arrangement,
            Modifier modifier, Object alignment, Object flingBehavior, Object overscrollEffect, PaddingValues contentPadding, boolean reverseLayout) {
        LazyDslKt.LazyColumn(changed, defaults, composer, state, content, arrangement, modifier, alignment, flingBehavior, overscrollEffect, contentPadding, reverseLayout);
    }

    public static void f(NavBackStackEntry entry, SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }

    public static void h(SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(composer.getCompoundKeyHash(), content, composer, 0);
    }
}
