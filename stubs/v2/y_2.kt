// Short name for androidx.compose.ui.semantics.SemanticsPropertiesKt (a = its delegated properties, b = a setter).
package v2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty

object y_2 {
    @JvmField val a: Array<KProperty<*>?> = arrayOfNulls(32)

    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, value: Any?) {}
}
