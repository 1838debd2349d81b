// Short name for androidx.navigation.NavHostController (the same class).
package e5

typealias e0_2 = androidx.navigation.NavHostController
