// Short name for the legacy text input session owner that applies an edit command (a(command)).
package p0

open class s_2 {
    open fun a(command: input.EditCommand) {}
}
