// Short name for animation's EnterTransition as its transform-origin lambda reads it (a = transition data, whose c is the scale with transform origin b).
package r

class n0_2(@JvmField val a: Data) {
    class Data(@JvmField val c: Scale?)

    class Scale(@JvmField val b: Long)
}
