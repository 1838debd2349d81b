// Short name for androidx.compose.runtime.Recomposer.State (used from Kotlin only).
package app.core

typealias m2_2 = androidx.compose.runtime.Recomposer.State
