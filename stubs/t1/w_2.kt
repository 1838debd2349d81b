// Short name for a focus target node (O0(x)).
package t1

open class w_2 {
    open fun O0(value: Any?): Any? = null
}
