// Short name for animation's ExitTransition as its transform-origin lambda reads it (a = transition data).
package r

class o0_2(@JvmField val a: n0_2.Data)
