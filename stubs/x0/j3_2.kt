// Short name for androidx.compose.material3.ExposedDropdownMenuBoxScope (the same class).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package x0

typealias j3_2 = androidx.compose.material3.ExposedDropdownMenuBoxScope
