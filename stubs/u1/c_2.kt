// Short name for androidx.compose.ui.geometry.Rect (left, top, right, bottom).
package u1

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField val e = c_2(0f, 0f, 0f, 0f)
    }
}
