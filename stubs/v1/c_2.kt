// Short name for androidx.compose.ui.graphics.AndroidCanvas_androidKt (hands on to it).
package v1

import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    /** A Canvas under its short member names. */
    class Canvas(@JvmField val canvas: androidx.compose.ui.graphics.Canvas) {
        fun k() = canvas.save()
        fun save() = canvas.save()
        fun restore() = canvas.restore()
        fun drawPath(path: androidx.compose.ui.graphics.Path, paint: androidx.compose.ui.graphics.Paint) = canvas.drawPath(path, paint)
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
            canvas.clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)
    }

    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.canvas.nativeCanvas
}
