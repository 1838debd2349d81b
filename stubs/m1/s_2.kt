// Short name for androidx.compose.runtime.snapshots.SnapshotStateObserver internals (g = lock, i = current scope map).
package m1

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

open class s_2 {
    @JvmField val g = Any()
    @JvmField val i = ScopeMap()

    /** ObservedScopeMap: b = current scope, c = its read set, d = current token, f = scope to reads. */
    open class ScopeMap {
        @JvmField var b: Any? = null
        @JvmField var c: MutableScatterSet<Any?>? = null
        @JvmField var d: Int = 0
        @JvmField val f = MutableScatterMap<Any?, Any?>()

        fun b(value: Any?, token: Int, scope: Any?, reads: MutableScatterSet<Any?>) {
            reads.add(value)
        }
    }
}
