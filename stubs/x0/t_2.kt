// Short name for androidx.compose.material3.ButtonDefaults: c = MinWidth, d = MinHeight (hands on to them).
package x0

import androidx.compose.material3.ButtonDefaults

object t_2 {
    @JvmField
    val c: Float = ButtonDefaults.MinWidth.value

    @JvmField
    val d: Float = ButtonDefaults.MinHeight.value
}
