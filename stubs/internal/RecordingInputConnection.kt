// Short name for foundation text's legacy RecordingInputConnection as its handwriting-gesture lambda uses it
// (addEditCommandWithBatch(command); internal).
package internal

open class RecordingInputConnection {
    open fun addEditCommandWithBatch(command: input.EditCommand) {}
}
