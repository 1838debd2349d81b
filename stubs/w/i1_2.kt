// Short name for foundation's gestures Orientation (the real enum).
package w

typealias i1_2 = androidx.compose.foundation.gestures.Orientation
