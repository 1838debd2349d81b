// Short name for androidx.compose.ui.graphics.vector.VectorComponent (b = root group, k/l = scale,
// d = dirty flag, f = invalidate callback).
package b2

open class f0_2(@JvmField val b: Group) {
    /** The root group; a(scope) draws it. */
    open class Group {
        open fun a(scope: drawscope.DrawScope) {}
    }

    @JvmField var k: Float = 1f
    @JvmField var l: Float = 1f
    @JvmField var d: Boolean = true
    @JvmField var f: Any? = null
}
