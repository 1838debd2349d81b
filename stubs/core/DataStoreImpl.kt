// Short name for datastore-core's DataStoreImpl as its completion handler reads it (its in-memory cache and the lazy
// storage connection, whose raw value is kotlin's _value).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package core

open class DataStoreImpl {
    @JvmField val inMemoryCache = DataStoreInMemoryCache()
    @JvmField val storageConnectionDelegate = SynchronizedLazyImpl()

    class DataStoreInMemoryCache {
        @JvmField var value: Any? = null

        fun tryUpdate(state: Any?) {
            value = state
        }
    }

    class SynchronizedLazyImpl {
        @JvmField var _value: Any? = UNINITIALIZED_VALUE

        val value: Any? get() = _value
    }
}
