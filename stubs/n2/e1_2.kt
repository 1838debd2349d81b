// Short name for a layout node wrapper that observes its layer (t = the node, M/L = density/layer, P = invalid).
package n2

open class e1_2(@JvmField val t: Node) {
    open class Node {
        open fun I(): Boolean = false
    }

    @JvmField var M: Any? = null
    @JvmField var L: Any? = null
    @JvmField var P: Boolean = false
}
