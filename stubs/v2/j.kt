// Short name for a semantics class holding a value (a).
package v2

open class j(@JvmField val a: Any?)
