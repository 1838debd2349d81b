// Short name for androidx.compose.ui.text.input.TransformedText (hands on to it).
package d3

typealias b0_2 = androidx.compose.ui.text.input.TransformedText
