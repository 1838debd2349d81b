// Short name for androidx.compose.ui.semantics.SemanticsPropertyReceiver (a = set; hands on to the receiver given).
package v2

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

open class a0_2(@JvmField val receiver: SemanticsPropertyReceiver) {
    @Suppress("UNCHECKED_CAST")
    fun a(key: Any?, value: Any?) = receiver.set(key as SemanticsPropertyKey<Any?>, value)
}
