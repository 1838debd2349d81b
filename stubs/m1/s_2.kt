// Short name for androidx.compose.runtime.snapshots.SnapshotStateObserver internals (g = lock, i = current scope map).
package m1

open class s_2 {
    @JvmField val g = Any()
    @JvmField val i = ScopeMap()

    /** ObservedScopeMap: b = current scope, c = its read set, d = current token, f = scope to reads. */
    open class ScopeMap {
        @JvmField var b: Any? = null
        @JvmField var c: p.z_2? = null
        @JvmField var d: Int = 0
        @JvmField val f = p.f0_2()

        fun b(value: Any?, token: Int, scope: Any?, reads: p.z_2) {
            reads.add(value)
        }
    }
}
