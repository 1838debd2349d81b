// Short name for navigation-compose's NavBackStackEntryProviderKt: LocalOwnersProvider and its SaveableStateProvider, for
// Kotlin callers outside a @Composable function (hands on to them).
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function2;

public final class NavBackStackEntryProviderKt {
    public static void LocalOwnersProvider(NavBackStackEntry entry, SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, composer, changed);
    }

    public static void SaveableStateProvider(SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(composer.getCompoundKeyHash(), content, composer, 0);
    }
}
