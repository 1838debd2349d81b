// Short names for androidx.navigation.NavBackStackEntry (Session, made as NavBackStackEntry.create does),
// NavDestination (SessionOptions) and NavViewModelStoreProvider (SessionCallback).
package e5

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext

typealias Session = NavBackStackEntry
typealias SessionOptions = NavDestination
typealias SessionCallback = NavViewModelStoreProvider

fun Session(
    context: Context?,
    destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    id: String,
    savedState: Bundle?
): NavBackStackEntry =
    NavBackStackEntry.create(NavContext(context), destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState)
