// Short name for the drag-and-drop node (a_3.s_3 = attached, u = the child target, t = the last event).
package r1

open class f_2 {
    class NodeState { @JvmField var s_3: Boolean = false }

    @JvmField val a_3 = NodeState()
    @JvmField var u: f_2? = null
    @JvmField var t: Any? = null
    @JvmField var owner: Any? = null
}
