// Short name for foundation text's KeyboardOptions built from its packed default mask (hands on to the real options).
package app.ui2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class y0_2(mask: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
}
