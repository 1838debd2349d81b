// Short name for androidx.activity.FullyDrawnReporter's report runnable (hands on to fullyDrawnReported).
package component

import androidx.activity.FullyDrawnReporter

open class DrawnReporter(@JvmField val reporter: FullyDrawnReporter) {
    companion object {
        @JvmStatic
        fun report(target: DrawnReporter) {
            if (!target.reporter.isFullyDrawnReported) target.reporter.fullyDrawnReported()
        }
    }
}
