// Short name for androidx.compose.runtime.snapshots.SnapshotStateList (used from Kotlin only).
package m1

typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
