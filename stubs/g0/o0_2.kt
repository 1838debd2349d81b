// Short name for foundation text's Handle enum (hands on to it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.foundation.text.Handle

object o0_2 {
    @JvmField val Cursor: Any = Handle.Cursor
}
