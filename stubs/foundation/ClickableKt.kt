// Short name for foundation ClickableKt's clickable with its defaults mask (hands on to it).
package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickableKt {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() }
}
