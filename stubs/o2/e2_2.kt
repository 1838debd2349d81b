// Short name for a platform object holding a set-like value (b).
package o2

open class e2_2 {
    class Ids {
        fun b(id: Int): Boolean = false
    }

    @JvmField val b = Ids()
}
