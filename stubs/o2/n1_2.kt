// Short name for a platform draw callback holder (d(canvas, layer)).
package o2

open class n1_2 {
    @JvmField var d: ((v1.c_2.Canvas, y1.b_2) -> Unit)? = null
}
