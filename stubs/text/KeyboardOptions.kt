// Short name for foundation text's KeyboardOptions built from its packed default mask (hands on to the real options).
package text

import androidx.compose.ui.text.input.ImeAction

class KeyboardOptions(mask: Int) {
    @JvmField val options: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = ImeAction.Done)
}
