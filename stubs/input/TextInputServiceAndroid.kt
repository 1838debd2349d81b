// Short name for androidx.compose.ui.text.input.TextInputServiceAndroid (view, input method manager, command queue,
// frame callback) and its TextInputCommand, and InputMethodManagerImpl (imm = the lazy InputMethodManager,
// softwareKeyboardControllerCompat = the controller holder).
package input

import android.view.View

open class TextInputServiceAndroid(@JvmField val view: View) {
    enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

    @JvmField val inputMethodManager = InputMethodManagerImpl(null, null, view)
    @JvmField val textInputCommandQueue = collection.MutableVector()
    @JvmField var frameCallback: Runnable? = null
}

class InputMethodManagerImpl(@JvmField val imm: Any?, @JvmField val softwareKeyboardControllerCompat: Any?, @JvmField val view: Any?)
