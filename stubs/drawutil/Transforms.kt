// Short name for the DrawContext restore helper (restores the canvas and the size saved before).
package drawutil

import androidx.compose.ui.geometry.Size

object Transforms {
    @JvmStatic
    fun restore(context: runtime.DrawContextImpl, savedSize: Long) {
        context.context.canvas.restore()
        context.context.size = Size(Float.fromBits((savedSize shr 32).toInt()), Float.fromBits(savedSize.toInt()))
    }
}
