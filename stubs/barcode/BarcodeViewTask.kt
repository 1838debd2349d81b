// Short name for the journeyapps runnable posted for a BarcodeView (hands on to its resume).
package barcode

import com.journeyapps.barcodescanner.BarcodeView

object BarcodeViewTask {
    @JvmStatic
    fun run(view: BarcodeView) = view.resume()
}
