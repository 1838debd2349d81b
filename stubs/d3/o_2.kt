// Short name for androidx.compose.ui.text.input.OffsetMapping (hands on to it).
package d3

typealias o_2 = androidx.compose.ui.text.input.OffsetMapping
