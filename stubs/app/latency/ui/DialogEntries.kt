// The short members the dialog host lambdas read on navigation-compose's DialogNavigator, its Destination and ComposeNavigator.Destination (b of an entry = its destination) (hand on to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.latency.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.StateFlow

fun DialogNavigator.b(): DialogState = DialogState(this)

val NavBackStackEntry.b: NavDestination get() = destination

class DialogState(private val navigator: DialogNavigator) {
    val e: EntryFlow get() = EntryFlow(navigator.backStack)

    fun b(entry: NavBackStackEntry) = navigator.onTransitionComplete(entry)
}

class EntryFlow(val a: StateFlow<List<NavBackStackEntry>>)

val DialogNavigator.Destination.p: ComposableLambda get() = content as ComposableLambda

val ComposeNavigator.Destination.o: EntryContent get() = EntryContent(content as ComposableLambda)

class EntryContent(private val content: ComposableLambda) {
    fun h(scope: Any?, entry: Any?, composer: Any?, changed: Int) = content.invoke(scope, entry, composer as Composer, changed)
}
