// Short name for androidx.compose.ui.text.input.NullableInputConnectionWrapper as the input session's host list holds it
// (internal there; type only).
package input

interface NullableInputConnectionWrapper
