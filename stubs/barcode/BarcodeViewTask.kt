// Short name for the journeyapps CameraPreview rotation-change task (hands on to its public pause/resume).
package barcode

import com.journeyapps.barcodescanner.BarcodeView

object BarcodeViewTask {
    @JvmStatic
    fun run(view: BarcodeView) {
        view.pause()
        view.resume()
    }
}
