// Short name for androidx.navigation.NavGraphBuilder.
package e5

typealias b0_2 = androidx.navigation.NavGraphBuilder
