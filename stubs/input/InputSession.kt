// Short name for androidx.compose.ui.text.input.TextInputSession (update(old, new)).
package input

open class InputSession {
    open fun update(oldValue: FieldValue?, newValue: FieldValue) {}
}
