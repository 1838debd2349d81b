// Short name for androidx.compose.ui.text.input.OffsetMapping (a type only).
package d3

interface o_2
