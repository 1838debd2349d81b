// Short name for androidx.compose.ui.graphics.vector.VectorComponent (root group, root scale, dirty flag, invalidate
// callback).
package vector

open class VectorComponent(@JvmField val root: GroupComponent) {
    @JvmField var rootScaleX: Float = 1f
    @JvmField var rootScaleY: Float = 1f
    @JvmField var isDirty: Boolean = true
    @JvmField var invalidateCallback: Any? = null
}
