// Short name for the DrawContext restore helper (restores the canvas and the size saved before).
package app.drawstate

import androidx.compose.ui.geometry.Size

object CanvasStates {
    @JvmStatic
    fun restore(holder: app.core.CanvasHolder, savedSize: Long) {
        holder.context.canvas.restore()
        holder.context.size = Size(Float.fromBits((savedSize shr 32).toInt()), Float.fromBits(savedSize.toInt()))
    }
}
