// Short name for androidx.compose.ui.text.input.NullableInputConnectionWrapperApi21, a text-input connection wrapper
// holding its delegate input connection.
package input

import android.view.inputmethod.InputConnection

open class NullableInputConnectionWrapperApi21 : NullableInputConnectionWrapper {
    @JvmField var delegate: InputConnection? = null
}
