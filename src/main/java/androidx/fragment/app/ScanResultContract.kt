package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.welmero.xoranetapp.ui.scanner.PortraitCaptureActivity
import strings.ContextStrings

// Activity-result contracts merged into one class; kind 4 scans a QR code and hands back its text.
// Without options it scans as QrScanLauncher does: QR only, the portrait scanner, the prompt.
class ScanResultContract(private val kind: Int) : ActivityResultContract<ScanOptions?, String?>() {
    override fun createIntent(context: Context, input: ScanOptions?): Intent =
        ScanContract().createIntent(context, input ?: ScanOptions().setDesiredBarcodeFormats(ScanOptions.QR_CODE).setOrientationLocked(true)
            .setCaptureActivity(PortraitCaptureActivity::class.java).setPrompt(ContextStrings.getString(context, "Scan QR code", emptyArray<Any?>())))

    override fun parseResult(resultCode: Int, intent: Intent?): String? = ScanContract().parseResult(resultCode, intent).contents
}
