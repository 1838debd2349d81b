// Short name for androidx.compose.material3.TooltipScope (the same interface).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package x0

typealias c4_2 = androidx.compose.material3.TooltipScope
