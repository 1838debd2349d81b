// Short name for datastore's DataStoreImpl as its completion handler reads it (m = in-memory cache, o = lazy
// storage connection with its raw value b).
package l4

open class y_2 {
    @JvmField val m = Cache()
    @JvmField val o = LazyConnection()

    class Cache {
        @JvmField var value: Any? = null

        fun w(state: Any?) {
            value = state
        }
    }

    class LazyConnection {
        @JvmField var b: Any? = ta.n_2.a

        val value: Any? get() = b
    }
}
