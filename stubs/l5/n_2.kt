// Short name for a holder whose g field MultiLambda kind 18 sets (library internal; plain holder).
package l5

open class n_2 {
    @JvmField var g: x5.b_2? = null
}
