// Short name for a holder of a measured size (get() = the boxed size).
package layout

class SizeRef(@JvmField var value: Any?) {
    fun get(): Any? = value
}
