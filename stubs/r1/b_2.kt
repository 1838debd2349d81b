// Short name for the drag-and-drop manager (b = the interested nodes).
package r1

open class b_2 {
    @JvmField val b = HashSet<Any?>()
}
