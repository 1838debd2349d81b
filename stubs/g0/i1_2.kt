// Short name for foundation text's TextDragObserver (the real interface).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

internal typealias i1_2 = androidx.compose.foundation.text.TextDragObserver
