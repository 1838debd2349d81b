// Short name for androidx.compose.material3.TopAppBarColors with its colors as packed longs (hands on to it).
package material

import androidx.compose.ui.graphics.Color

/**
 * Holds raw color longs, unlike the library's Color fields; toReal builds the library class.
 */
class TopAppBarColors(
    @JvmField val containerColor: Long,
    @JvmField val titleColor: Long,
    @JvmField val scrolledContainerColor: Long,
    @JvmField val subtitleColor: Long,
    @JvmField val navigationIconColor: Long,
    @JvmField val actionIconColor: Long,
) {
    fun toReal(): androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarColors(
        containerColor = Color(containerColor.toULong()),
        scrolledContainerColor = Color(scrolledContainerColor.toULong()),
        navigationIconContentColor = Color(navigationIconColor.toULong()),
        titleContentColor = Color(titleColor.toULong()),
        actionIconContentColor = Color(actionIconColor.toULong()),
        subtitleContentColor = Color(subtitleColor.toULong()),
    )
}
