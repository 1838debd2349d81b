// Short name for androidx.navigation.Navigator as its navigate lambda reads it (its state, and navigate to a
// destination); the state's NavController fields are navigation internals, held plainly here.
package navigation

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

abstract class Navigator {
    abstract val state: NavigatorState

    abstract fun navigate(destination: NavDestination): NavDestination?

    class NavigatorState(@JvmField val navController: NavController)

    class NavController(@JvmField val context: Context?, @JvmField val viewModel: NavViewModelStoreProvider?) {
        val hostLifecycleState: Lifecycle.State get() = Lifecycle.State.CREATED
    }
}
