// Short name for androidx.compose.runtime.DisposableEffectScope (used from Kotlin only).
package app.core

typealias r0_2 = androidx.compose.runtime.DisposableEffectScope
