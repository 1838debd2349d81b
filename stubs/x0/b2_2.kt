// Short name for androidx.compose.material3.NavigationBarItemColors (the same class).
package x0

typealias b2_2 = androidx.compose.material3.NavigationBarItemColors
