// Short name for a platform host of text-input sessions (d = the sessions, b = run when empty).
package o2

open class q1_2(@JvmField val b: () -> Unit) {
    class Host {
        @JvmField var a: Array<Any?> = arrayOfNulls(16)
        @JvmField var c: Int = 0

        fun k(index: Int) {
            System.arraycopy(a, index + 1, a, index, c - index - 1)
            a[--c] = null
        }
    }

    @JvmField val d = Host()
}
