// Short name for androidx.compose.runtime.snapshots.SnapshotStateObserver internals (observedScopeMaps = the lock,
// currentMap = the current scope map).
package snapshots

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

open class SnapshotStateObserver {
    @JvmField val observedScopeMaps = Any()
    @JvmField val currentMap = ObservedScopeMap()

    /** The current scope, its read set, the current token, and each scope's reads. */
    open class ObservedScopeMap {
        @JvmField var currentScope: Any? = null
        @JvmField var currentScopeReads: MutableScatterSet<Any?>? = null
        @JvmField var currentToken: Int = 0
        @JvmField val scopeToValues = MutableScatterMap<Any?, Any?>()

        fun recordRead(value: Any?, token: Int, scope: Any?, reads: MutableScatterSet<Any?>) {
            reads.add(value)
        }
    }
}
