// Short name for compose-ui geometry Rect (the real class).
package c0

typealias r0_2 = androidx.compose.ui.geometry.Rect
