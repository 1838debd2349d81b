// Short name for compose-ui Placeable (the real class).
package layout

typealias RowItem = androidx.compose.ui.layout.Placeable
