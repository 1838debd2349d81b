// Short name for androidx.compose.ui.input.pointer.PointerInputScope (hands on to it).
package i2

typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope
