// Short name for an androidx.collection container as a semantics lambda reads it (a = add; plain set).
package p

open class j : HashSet<Any?>() {
    fun a(value: Any?): Boolean = add(value)
}
