// Short name for the holder of the software keyboard controller that the text input service reads.
package holders

open class ControllerHolder(@JvmField val controller: Any?)
