// Short name for the window-insets rulers holder (b = all inset types, a(...) places a ruler).
package l2

object x1_2 {
    @JvmField val b: List<Any?> = emptyList()

    @JvmStatic
    fun a(owner: n2.j0_2, ruler: Any?, values: Any?, x: Int, y: Int) {}
}
