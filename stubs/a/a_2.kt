// Short name for navigation-compose's NavGraphBuilder.composable(route) { ... } (hands on to it).
package a

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object a_2 {
    @JvmStatic
    fun l(builder: NavGraphBuilder, route: String, content: i1.f_2) {
        builder.composable(route) { entry -> content.impl.invoke(this, entry, currentComposer, 0) }
    }
}
