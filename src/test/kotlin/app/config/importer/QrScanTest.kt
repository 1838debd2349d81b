/*
 * Checks the QR import path from start to finish: QrScanLauncher starts the scanner, its result
 * becomes the import text, and ImportAction stores a config from that text. The launcher is
 * registered on the activity's result registry. Robolectric records the intent it starts and then
 * feeds a fake scanner result back through the same registry into StateUpdateCallback.
 * ImportAction then reads the same text and error states that the callback filled.
 */
package app.config.importer

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import actions.ImportAction
import app.config.ConfigStore
import app.config.ServerConfig
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import com.welmero.xoranetapp.ui.scanner.PortraitCaptureActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrScanTest {
    /**
     * Wraps mutableStateOf in an anonymous MutableState<Any?>, so every state passed to
     * StateUpdateCallback and ImportAction is typed Any? whatever its first value.
     */
    private fun state(initial: Any?) = object : androidx.compose.runtime.MutableState<Any?> by mutableStateOf(initial) {}

    @Test fun scanStartsWithOptionsAndResultImports() {
        AndroidKeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val text = state("")
        val error = state(null)
        // The result for key "scan" goes to StateUpdateCallback, which gets the text and error
        // states that ImportAction reads below.
        val launcher = activity.activityResultRegistry.register("scan", ScanContract(), { result -> StateUpdateCallback(text, error, 1).invoke(result) })
        QrScanLauncher(launcher, activity, 0).invoke()

        val shadow = shadowOf(activity)
        // Takes the intent QrScanLauncher just started; the checks below read the scanner class,
        // the format, the prompt and the orientation lock from it.
        val request = shadow.nextStartedActivityForResult
        assertEquals(PortraitCaptureActivity::class.java.name, request.intent.component?.className)
        assertEquals("QR_CODE", request.intent.getStringExtra(Intents.Scan.FORMATS))
        assertEquals("Scan QR code", request.intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE))
        assertEquals(true, request.intent.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, false))

        val link = "trojan://secret@qr.example:443?sni=qr.example#Scanned"
        // Sends RESULT_OK with the link under Intents.Scan.RESULT back through the registry, and
        // the callback writes the raw link into text.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, link))
        assertEquals(link, text.value)

        var imported: ServerConfig? = null
        // The Unconfined dispatcher starts the launched work on this thread at once, so imported
        // is set before the assertions run.
        ImportAction(CoroutineScope(Dispatchers.Unconfined), text, state(false), error, activity, { imported = it as ServerConfig }, 1).invoke()
        assertEquals("Scanned", imported?.name)
        // Exactly one config is stored, and its rawInput is the scanned link unchanged.
        assertEquals(listOf(link), ConfigStore.loadConfigs(activity).map { it.rawInput })
    }
}
