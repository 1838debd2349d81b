// Short name for compose-ui Measurable (the real interface).
package layout

typealias RowMeasure = androidx.compose.ui.layout.Measurable
