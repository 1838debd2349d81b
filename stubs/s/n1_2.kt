// Short name for animation-core's Transition.Segment as a size-transform lambda reads it (a = initial state, c = target state).
package s

interface n1_2 {
    fun a(): Any?

    fun c(): Any?
}
