// Short name for androidx.compose.ui.graphics.Canvas (the canvas given; clipRect with its ClipOp as an Int).
package v1

object c_2 {
    /** A Canvas under its short member names. */
    class Canvas(@JvmField val canvas: androidx.compose.ui.graphics.Canvas) {
        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
            canvas.clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)
    }
}
