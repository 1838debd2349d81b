// Short name for androidx.compose.ui.graphics.Shape as RenderLambda kind 0 clips with it (used from Kotlin only).
package app.core

typealias IntHolder = androidx.compose.ui.graphics.Shape
