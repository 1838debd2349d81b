// Short name for androidx.compose.ui.semantics.SemanticsPropertyReceiver (set; hands on to the receiver given).
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

open class DrawScope(@JvmField val receiver: SemanticsPropertyReceiver) {
    @Suppress("UNCHECKED_CAST")
    fun set(key: Any?, value: Any?) = receiver.set(key as SemanticsPropertyKey<Any?>, value)
}
