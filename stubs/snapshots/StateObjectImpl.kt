// Short name for androidx.compose.runtime.snapshots.StateObjectImpl (recordReadIn(reader kind); plain no-op).
package snapshots

open class StateObjectImpl {
    open fun recordReadIn(reader: Int) {}
}
