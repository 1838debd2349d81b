// Short name for an inset type with its rulers (c, d).
package l2

open class w1_2(@JvmField val c: Any?, @JvmField val d: Any?)
