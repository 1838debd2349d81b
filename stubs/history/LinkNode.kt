// Short name for foundation text's UndoManager entry (a linked node holding the next entry and a value).
package history

class LinkNode(kind: Int, @JvmField val next: Any?, @JvmField val value: Any?)
