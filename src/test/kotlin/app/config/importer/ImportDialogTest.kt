package app.config.importer

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ComponentName
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.RuleChain
import org.junit.runners.model.Statement
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import app.config.ConfigStore
import app.importer.ImportConfigDialog
import app.settings.ClipboardImporter
import app.settings.ImportNotifyCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportDialogTest {
    private val rule = createAndroidComposeRule<ComponentActivity>()

    // The app's manifest has no plain ComponentActivity: the test declares one before the rule starts it.
    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                val component = ComponentName(app, ComponentActivity::class.java)
                shadowOf(app.packageManager).addActivityIfNotPresent(component)
                shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
                base.evaluate()
            }
        }
    }.around(rule)
    private val link = "vless://11111111-1111-1111-1111-111111111111@dl.example:443?security=tls#Dialog"

    @Before fun keyStore() = AndroidKeyStoreStandIn.install()

    private fun showDialog() {
        rule.setContent {
            val host = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            val context = rule.activity
            ImportDialog(onDismiss = {}, onImport = { id ->
                val config = ConfigStore.loadConfigs(context).first { it.id == id }
                scope.launch { ImportNotifyCoroutine(host, context, config, 0).invoke(this) }
            })
            SnackbarHost(host)
        }
    }

    private fun importText(text: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(text)
        rule.onNodeWithText("Import").performClick()
        rule.waitForIdle()
    }

    @Test fun typedLinkIsSavedAndErrorsShow() {
        showDialog()
        importText("  ")
        rule.onNodeWithText("Clipboard is empty").assertExists()
        val unknown = runCatching { runBlocking { importConfig(rule.activity, "not a config") } }.exceptionOrNull()!!.message!!
        importText("not a config")
        rule.onNodeWithText(unknown).assertExists()
        importText(link)
        rule.waitUntil(5000) { rule.onAllNodesWithText("Imported: Dialog").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(link), ConfigStore.loadConfigs(rule.activity).map { it.rawInput })
    }

    @Test fun openedFileIsImported() {
        showDialog()
        val file = File(rule.activity.cacheDir, "server.txt").apply { writeText(link) }
        rule.onNodeWithText("Open file").performClick()
        val shadow = shadowOf(rule.activity)
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        rule.waitForIdle()
        rule.onNodeWithText(link).assertExists()
        rule.onNodeWithText("Import").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Imported: Dialog").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun dashboardDialogHandsOnTheOpenedFilesText() {
        var handed: String? = null
        rule.setContent { ImportConfigDialog(onDismiss = {}, onImport = { handed = it }) }
        val file = File(rule.activity.cacheDir, "list.txt").apply { writeText(link) }
        rule.onNodeWithText("Open file").performClick()
        val shadow = shadowOf(rule.activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        rule.waitForIdle()
        rule.onNodeWithText("Import").performClick()
        assertEquals(link, handed)
    }

    @Test fun clipboardImportShowsImportedName() {
        val context = rule.activity
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", link))
        val host = SnackbarHostState()
        val field = mutableStateOf<Any?>("")
        ClipboardImporter(field, context, CoroutineScope(Dispatchers.Unconfined), host).invoke()
        assertEquals("Imported: Dialog", host.currentSnackbarData?.visuals?.message)
        assertEquals(listOf(link), ConfigStore.loadConfigs(context).map { it.rawInput })
    }
}
