// Short name for androidx.activity's ReportFullyDrawnExecutorImpl (package-private there): the runnable it holds.
package component

interface FullyDrawnExecutor {
    var currentRunnable: Runnable?
}
