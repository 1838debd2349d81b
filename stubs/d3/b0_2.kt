// Short name for androidx.compose.ui.text.input.TransformedText (a type only).
package d3

open class b0_2
