// Short name for androidx.navigation.Navigator as its navigate lambda reads it (b() = state, c = navigate a
// destination); the state's controller fields are navigation internals, held plainly here.
package e5

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

abstract class j0_2 {
    abstract fun b(): State

    abstract fun c(destination: NavDestination): NavDestination?

    class State(@JvmField val h: Controller)

    class Controller(@JvmField val a_3: Context?, @JvmField val p: NavViewModelStoreProvider?) {
        fun h(): Lifecycle.State = Lifecycle.State.CREATED
    }
}
