// Short name for androidx.compose.ui.graphics.AndroidCanvas_androidKt (hands on to it).
package v1

import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    /** A Canvas under its short member names. */
    class Canvas(@JvmField val canvas: androidx.compose.ui.graphics.Canvas) {
        fun k() = canvas.save()
    }

    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.canvas.nativeCanvas
}
