// Short name for androidx.navigation.compose.NavGraphBuilderKt: composable(route) { ... } with the content as a ComposableLambda (hands on to it).
package navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object NavGraphBuilderKt {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
        builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
    }
}
