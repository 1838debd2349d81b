// Short name for the focus owner root holder (c = the root focus node).
package t1

open class n_2(@JvmField val c: w_2?)
