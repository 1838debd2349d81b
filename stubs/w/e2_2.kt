// Short name for foundation's scroll scope of an animated scroll step (a = its scrolling logic, which dispatches a scroll with c in its scope k).
package w

interface e2_2 {
    val a: Logic

    interface Logic {
        val k: Any?

        fun c(scope: Any?, offset: Long, source: Int): Long
    }
}
