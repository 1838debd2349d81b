// Short name for androidx.navigation.NavBackStackEntry.
package e5

typealias g_2 = androidx.navigation.NavBackStackEntry
