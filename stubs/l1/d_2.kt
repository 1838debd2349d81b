// Short name for androidx.compose.runtime.saveable.SaveableStateHolder (used from Kotlin only).
package l1

typealias d_2 = androidx.compose.runtime.saveable.SaveableStateHolder
