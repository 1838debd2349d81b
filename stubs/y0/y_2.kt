// Short name for the scope a content lambda receives, taken as foundation-layout RowScope (the real interface).
package y0

typealias y_2 = androidx.compose.foundation.layout.RowScope
