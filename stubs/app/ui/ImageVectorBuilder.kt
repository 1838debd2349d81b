// Short name for androidx.compose.ui.graphics.vector.ImageVector.Builder (hands on to it).
package app.ui

import androidx.compose.ui.graphics.vector.PathNode

class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) : b2.f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    fun build() = b()

    companion object {
        @JvmStatic
        fun addPath(builder: b2.f_2, pathData: List<PathNode>, fill: graphics.SolidColor?) = b2.f_2.a(builder, pathData, fill)

        @JvmStatic
        fun `addPath$default`(builder: b2.f_2, pathData: List<PathNode>, fill: graphics.SolidColor?) = b2.f_2.a(builder, pathData, fill)
    }
}
