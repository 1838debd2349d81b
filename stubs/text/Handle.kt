// Short names for foundation text's Handle enum and TextDragObserver (internal; hand on to them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

object Handle {
    @JvmField val Cursor: Any = androidx.compose.foundation.text.Handle.Cursor
}

internal typealias TextDragObserver = androidx.compose.foundation.text.TextDragObserver
