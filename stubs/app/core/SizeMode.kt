// Readable name for foundation-layout IntrinsicSize (the real enum).
package app.core

typealias SizeMode = androidx.compose.foundation.layout.IntrinsicSize
