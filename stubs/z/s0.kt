// Short name for foundation-layout PaddingValues (the real interface).
package z

typealias s0 = androidx.compose.foundation.layout.PaddingValues
