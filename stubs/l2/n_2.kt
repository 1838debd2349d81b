// Short name for a set of rect rulers (a..d = bottom, left, right, top).
package l2

open class n_2(private val rulers: Array<Any?>) {
    fun a(): Any? = rulers[0]
    fun b(): Any? = rulers[1]
    fun c(): Any? = rulers[2]
    fun d(): Any? = rulers[3]
}
