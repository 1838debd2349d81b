// Short name for a compose change-list operation constant (d).
package b1

object i_2 {
    @JvmField val d: Any = this
}
