// Short name for the journeyapps CameraPreview's rotationChanged (private there): restarts the preview after a rotation
// (hands on to its public pause/resume).
package barcodescanner

import com.journeyapps.barcodescanner.BarcodeView

object CameraPreview {
    @JvmStatic
    fun rotationChanged(view: BarcodeView) {
        view.pause()
        view.resume()
    }
}
