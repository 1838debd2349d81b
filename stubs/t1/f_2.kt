// Short name for a ui node/semantics object holding a (a).
package t1

open class f_2(@JvmField val a: Any?)
