// Short name for a platform view holder of the window insets listener (u.insetsListener).
package o2

open class k_2 {
    class Counter { fun h(): Int = 0 }
    class Values { fun g(key: Any?): Any? = null }
    class Pins { @JvmField var a: Array<Any?> = arrayOf(); @JvmField var b: Int = 0; fun i(): Boolean = b != 0 }
    class Insets {
        @JvmField val m = Counter()
        @JvmField val l = Values()
        @JvmField val n = Pins()
        @JvmField val o = ArrayList<Any?>()
    }
    class View { @JvmField val insetsListener = Insets() }

    @JvmField val u = View()
}
