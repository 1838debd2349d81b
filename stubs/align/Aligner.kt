// Short name for compose-ui Alignment.Horizontal (the real interface).
package align

typealias Aligner = androidx.compose.ui.Alignment.Horizontal
