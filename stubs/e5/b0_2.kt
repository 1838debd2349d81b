// Short name for androidx.navigation.NavGraphBuilder (the same class).
package e5

typealias b0_2 = androidx.navigation.NavGraphBuilder
