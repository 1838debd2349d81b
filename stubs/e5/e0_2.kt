// Short name for androidx.navigation.NavHostController (hands on to it); l(controller, route, options, mask) = navigate(route, options).
package e5

import android.content.Context

class e0_2(context: Context) : app.store.ServerSettingsStore(context) {
    companion object {
        @JvmStatic
        fun l(controller: e0_2, route: String, options: g0_2?, mask: Int) = controller.navigate(route, options?.options)
    }
}
