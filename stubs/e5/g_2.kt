// Short name for androidx.navigation.NavBackStackEntry (a() = its arguments, b = its destination) and
// NavDestination.addInDefaultArgs (a).
package e5

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias g_2 = NavBackStackEntry

fun NavBackStackEntry.a(): Bundle? = arguments

val NavBackStackEntry.b: NavDestination get() = destination

fun NavDestination.a(args: Bundle?): Bundle? = addInDefaultArgs(args)
