// Short name for the SaveableStateHolder that rememberSaveableStateHolder gives (used from Kotlin only).
package l1

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
