// Short name for androidx.navigation.NavBackStackEntry.Companion.create (hands on to it).
package c8

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext

object e_2 {
    @JvmStatic
    fun d(
        context: Context?,
        destination: NavDestination,
        arguments: Bundle?,
        hostLifecycleState: Lifecycle.State,
        viewModelStoreProvider: NavViewModelStoreProvider?
    ): NavBackStackEntry =
        NavBackStackEntry.create(NavContext(context), destination, arguments, hostLifecycleState, viewModelStoreProvider)
}
