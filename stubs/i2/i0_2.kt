// Short name for a pointer-input object holding a pending continuation (c; cleared after one call).
package i2

class i0_2 {
    interface Continuation {
        fun f(cause: Throwable?)
    }

    @JvmField var c: Continuation? = null
}
