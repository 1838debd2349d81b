// Short name for compose-ui DragAndDropEvent (the real class).
package g9

typealias c_2 = androidx.compose.ui.draganddrop.DragAndDropEvent
