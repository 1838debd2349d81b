// Short name for animation's SizeTransform (the real interface).
package r

typealias w0_2 = androidx.compose.animation.SizeTransform
