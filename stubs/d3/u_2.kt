// Short name for androidx.compose.ui.text.input.TextFieldValue (a = text, b = packed selection).
package d3

open class u_2(@JvmField val a: String, @JvmField val b: Long)
