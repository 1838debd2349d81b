// Short name for a ui node owner of alignment lines (LayoutNode alignment-lines owner).
package n2

open class a_2 {
    /** A node coordinator: v = the wrapped-by coordinator. */
    open class Coordinator(@JvmField val v: Coordinator?)

    /** Alignment lines: b = dirty, i = the lines calculated. */
    class Lines(@JvmField val b: Boolean, @JvmField val i: Map<Any?, Any?>)

    open fun U(): Int = Int.MAX_VALUE
    open fun a(): Lines = Lines(false, emptyMap())
    open fun t() {}
    open fun o(): Coordinator = Coordinator(null)
}
