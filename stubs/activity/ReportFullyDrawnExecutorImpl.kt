// Short name for androidx.activity's ReportFullyDrawnExecutorImpl (package-private there): the runnable it holds.
package activity

interface ReportFullyDrawnExecutorImpl {
    var currentRunnable: Runnable?
}
