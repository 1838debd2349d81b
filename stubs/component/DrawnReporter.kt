// Short name for androidx.activity.FullyDrawnReporter's posted report (hands on to fullyDrawnReported).
package component

import androidx.activity.FullyDrawnReporter

class DrawnReporter(@JvmField val reporter: FullyDrawnReporter) {
    companion object {
        @JvmStatic
        fun report(target: DrawnReporter) {
            target.reporter.fullyDrawnReported()
        }
    }
}
