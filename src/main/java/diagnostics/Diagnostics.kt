package diagnostics

object Diagnostics {
    /** A broken caller contract: throws IllegalStateException with [message]. */
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
