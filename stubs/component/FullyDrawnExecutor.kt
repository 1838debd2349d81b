// Short name for androidx.activity.ComponentActivity's ReportFullyDrawnExecutor (its current runnable).
package component

open class FullyDrawnExecutor {
    @JvmField var currentRunnable: Runnable? = null
}
