// Short name for the list of currently visible keys of an animated content (compose-runtime SnapshotStateList, the real class).
package r

typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
