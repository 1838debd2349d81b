// Short name for an object with a callback field m and an m(id, node) method.
package q1

open class e_2 {
    class Callback {
        fun h(value: Any?) {}
    }

    @JvmField val m = Callback()

    open fun m(id: Int, node: semantics.SemanticsNode) {}
}
