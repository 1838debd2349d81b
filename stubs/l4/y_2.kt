// Short name for datastore's DataStoreImpl as its completion handler reads it (m = in-memory cache, o = lazy
// storage connection with its raw value b).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
        @JvmField var b: Any? = UNINITIALIZED_VALUE

        val value: Any? get() = b
    }
}
