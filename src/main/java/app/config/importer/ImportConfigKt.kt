/*
 * Imports proxy server configurations from typed text, the clipboard, a picked file or a QR scan,
 * and stores them in the shared config list. importConfig normalizes the input, hands activation
 * tokens and subscriptions to their repositories, rejects unknown input and top-level JSON arrays,
 * and checks share links with LinkParser. It fills missing parts of a JSON object: a local SOCKS
 * inbound, DNS and freedom outbounds, default routing and DNS. It then builds a ServerConfig and
 * appends it under ConfigStore.lock unless the same raw input is already stored. The dialogs run
 * importConfig in a coroutine and show any failure message as an error.
 */
@file:JvmName("ImportConfigKt")

package app.config.importer

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.config.CloudSubscriptionRepository
import app.config.ConfigStore
import app.config.ServerConfig
import app.config.SubscriptionUpdater
import io.github.fenvalia.sdk.utils.LinkParser
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

const val XRAY_SOCKS_PORT_INT: Int = 20808

/**
 * Typing, pasting or opening a file fills one field that importConfig consumes; onImport gets the
 * id of the first saved config, and a failure keeps the dialog open with its message below the
 * field.
 */
@Composable
fun ImportDialog(onDismiss: () -> Unit, onImport: (String) -> Unit, defaultText: String = "") {
    val context = LocalContext.current
    // Keyed on defaultText, so a new default from the caller replaces whatever was typed.
    var text by remember(defaultText) { mutableStateOf(defaultText) }
    var error by remember { mutableStateOf<String?>(null) }
    // While true, the field and every button are disabled.
    var isImporting by remember { mutableStateOf(false) }
    // The scope belongs to the dialog's composition, so closing the dialog cancels an import still
    // running.
    val importScope = rememberCoroutineScope()
    // Puts the picked document into the input field
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Puts the picked document's text in the field, which importConfig then treats like
            // typed input.
            text = context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }.orEmpty()
            // A stale error from a previous attempt is cleared once new input arrives.
            error = null
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(enabled = !isImporting, onClick = {
                if (isImporting) {
                    // Catches a second click that lands before recomposition disables the button.
                    return@Button
                }
                isImporting = true
                error = null
                importScope.launch {
                    // Every exception from importConfig, including its error() checks, becomes the
                    // message shown in the dialog.
                    runCatching { importConfig(context, text) }.onSuccess { result ->
                        onImport(result.config.id)
                    }.onFailure { error = it.message }
                    // Reached after both success and failure, so the controls come back either
                    // way.
                    isImporting = false
                }
            }) {
                Text(text = "Import")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isImporting) {
                Text(text = "Cancel")
            }
        },
        title = { Text(text = "Import Config") },
        text = {
            Column {
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.height(180.dp).fillMaxWidth(), enabled = !isImporting, placeholder = { Text(text = "vless://, vmess://, trojan:// or JSON") }, maxLines = 8)
                Row {
                    // Only the first clipboard item is read; an empty clipboard yields an empty
                    // string, which importConfig rejects.
                    TextButton(enabled = !isImporting, onClick = {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        text = clipboard.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
                        error = null
                    }) {
                        Text(text = "Paste")
                    }
                    // Any file type can be picked; its contents are still read as text.
                    TextButton(enabled = !isImporting, onClick = { filePicker.launch("*/*") }) {
                        Text(text = "Open file")
                    }
                }
                error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
            }
        },
        shape = RoundedCornerShape(24),
    )
}

/**
 * Each item is selected when its route equals selected; clicks only report the route to onSelect,
 * so the caller owns the selection. Home and Servers get their own icons and anything else gets
 * the settings icon.
 */
@Composable
fun ImportSourceSelector(selected: String, onSelect: (String) -> Unit) {
    val destinations = listOf(HomeDestination.HOME, ServersDestination.SERVERS, SettingsDestination.SETTINGS)
    NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
        destinations.forEach { destination ->
            NavigationBarItem(
                selected = destination.route == selected,
                onClick = { onSelect(destination.route) },
                icon = { Icon(imageVector = when (destination) { HomeDestination.HOME -> Icons.Filled.Home; ServersDestination.SERVERS -> Icons.Filled.Dns; else -> Icons.Filled.Settings }, contentDescription = destination.title) },
                label = { Text(text = destination.title) },
            )
        }
    }
}

// Slot contents the Java screens pass on: text button label, field placeholder, paste and scan button labels.
@JvmField
val textButtonContent: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: RowScope -> Text(text = "Cancel") }) as ComposableLambda

/**
 * Unlike the other slots this lambda takes no RowScope receiver, since a text-field placeholder is
 * not laid out in a row.
 */
@JvmField
val ActionLambda: androidx.compose.runtime.internal.ComposableLambda = (@Composable { Text(text = "vless://, vmess://, trojan:// or JSON") }) as ComposableLambda

@JvmField
val TitleLambda: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: RowScope -> Text(text = "Paste") }) as ComposableLambda

@JvmField
val SubtitleLambda: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: RowScope -> Text(text = "Scan QR code") }) as ComposableLambda

/**
 * The named snackbar argument resolves the inner call to the Material3 SnackbarHost, which draws
 * each message with the default Snackbar.
 */
@Composable
fun SnackbarHost(hostState: SnackbarHostState) {
    SnackbarHost(hostState = hostState, snackbar = { data ->
        Snackbar(snackbarData = data)
    })
}

/**
 * Checks run in a fixed order: blank input, activation token, subscription, unknown format, JSON
 * array, then JSON rewrite or link parsing, and saving last, so nothing is stored until every
 * check has passed. Importing the same share link twice makes the second call fail with "This
 * configuration is already imported".
 */
suspend fun importConfig(context: Context, input: String): ImportConfigResult {
    val normalizedInput = LinkParser.normalizeInput(input)
    if (normalizedInput.isBlank()) {
        // The message says clipboard even when the text was typed or came from a file.
        error("Clipboard is empty")
    }
    // Tokens are tested before protocol detection, so input that is a valid token is never treated
    // as a link.
    if (CloudSubscriptionRepository.normalizeActivationToken(normalizedInput) != null) {
        // The second element holds the configs; the first one is returned and importedCount is the
        // list size.
        val configs = CloudSubscriptionRepository.activateCloudSubscription(context, normalizedInput).second
        return if (configs.isNotEmpty()) {
            ImportConfigResult(config = configs.first(), importedCount = configs.size)
        } else {
            error("No valid configs found")
        }
    }
    var configText = normalizedInput
    // Formats handled by name here are "subscription", "unknown" and "json"; any other value is
    // treated as a share link.
    val format = ConfigStore.detectProtocol(normalizedInput)
    when (format) {
        "subscription" -> {
            val configs = SubscriptionUpdater.importSubscription(context, normalizedInput).second
            return if (configs.isNotEmpty()) {
                ImportConfigResult(
                    config = configs.first(),
                    importedCount = configs.size
                )
            } else {
                error("No valid configs found")
            }
        }

        "unknown" -> {
            error("Unsupported or invalid configuration")
        }
    }
    // Catches a top-level array before JSON parsing so the user sees a clearer message than a
    // parse failure.
    if (normalizedInput.trim().startsWith("[")) {
        error("JSON configuration must be an object")
    }

    if (format == "json") {
        val obj = try {
            JSONObject(normalizedInput.trim())
        } catch (e: Exception) {
            // The parse error is kept as the cause.
            throw IllegalArgumentException("Invalid JSON configuration", e)
        }
        // Structural errors inside, such as an inbounds entry that is not an object and makes
        // getJSONObject throw, are reported as "Invalid Xray JSON structure".
        try {
            // 1. Force Inbounds
            val inbounds = obj.optJSONArray("inbounds") ?: JSONArray()
            var hasSocks = false
            for(i in 0 until inbounds.length()) {
                val inbound = inbounds.getJSONObject(i)
                if (inbound.optString("protocol") == "socks" && inbound.optInt("port") == XRAY_SOCKS_PORT_INT && inbound.optString("listen", "127.0.0.1") == "127.0.0.1") {
                    hasSocks = true; break
                }
            }
            if (!hasSocks) {
                // The added inbound accepts UDP and sniffs http, tls and quic to recover
                // destination domains.
                val socksIn = JSONObject().apply {
                    put("listen", "127.0.0.1")
                    put("port", XRAY_SOCKS_PORT_INT)
                    put("protocol", "socks")
                    put("settings", JSONObject().put("udp", true))
                    put("sniffing", JSONObject().apply {
                        put("enabled", true)
                        put("destOverride", JSONArray().apply { put("http"); put("tls"); put("quic") })
                    })
                }
                inbounds.put(socksIn)
            }
            // Needed when optJSONArray returned a fresh array that obj does not yet hold; for an
            // existing array it reinserts the same instance.
            obj.put("inbounds", inbounds)

            // 2. Force Outbounds
            val outbounds = obj.optJSONArray("outbounds") ?: JSONArray()
            var hasDns = false
            for(i in 0 until outbounds.length()) {
                if (outbounds.getJSONObject(i).optString("protocol") == "dns") { hasDns = true; break }
            }
            if (!hasDns) {
                // Appended at the end, so an existing first outbound stays first, which the
                // catch-all routing rule below relies on.
                outbounds.put(JSONObject().apply { put("tag", "dns-out"); put("protocol", "dns") })
            }
            var hasFreedom = false
            for(i in 0 until outbounds.length()) {
                if (outbounds.getJSONObject(i).optString("protocol") == "freedom") { hasFreedom = true; break }
            }
            if (!hasFreedom) {
                outbounds.put(JSONObject().apply {
                    put("tag", "direct")
                    put("protocol", "freedom")
                    // The direct outbound resolves domains to IPs itself.
                    put("settings", JSONObject().put("domainStrategy", "UseIP"))
                })
            }
            obj.put("outbounds", outbounds)

            // 3. Default Routing when none is given
            val routing = obj.optJSONObject("routing") ?: obj.optJSONObject("route")
            if (routing == null) {
                // Each rule targets an outbound the config holds, which gets the rule's tag when it
                // has none.
                val outboundList = (0 until outbounds.length()).map(outbounds::getJSONObject)
                // Returns the outbound's tag, or writes the default into it; the object is the one
                // inside obj, so the saved JSON gains the tag, for example "direct" on an untagged
                // freedom outbound.
                fun tagOf(outbound: JSONObject, default: String) = outbound.optString("tag").ifEmpty { outbound.put("tag", default); default }
                val newRouting = JSONObject().apply {
                    // Domains are resolved to IPs for matching only when no domain rule matches.
                    put("domainStrategy", "IPIfNonMatch")
                    put("rules", JSONArray().apply {
                        // Port 53 goes to the DNS outbound, and private address ranges go direct
                        // in the next rule.
                        put(JSONObject().apply { put("type", "field"); put("port", "53"); put("outboundTag", tagOf(outboundList.first { it.optString("protocol") == "dns" }, "dns-out")) })
                        put(JSONObject().apply { put("type", "field"); put("ip", JSONArray().put("geoip:private")); put("outboundTag", tagOf(outboundList.first { it.optString("protocol") == "freedom" }, "direct")) })
                        // All other TCP and UDP traffic goes to the first outbound.
                        put(JSONObject().apply { put("type", "field"); put("network", "tcp,udp"); put("outboundTag", tagOf(outboundList.first(), "proxy")) })
                    })
                }
                obj.put("routing", newRouting)
            }

            // 4. Force DNS
            var dns = obj.optJSONObject("dns")
            // An existing dns object is kept as is; otherwise two public resolvers are used with
            // IPv4-only queries.
            if (dns == null) {
                dns = JSONObject().apply {
                    put("servers", JSONArray().apply { put("1.1.1.1"); put("8.8.8.8") })
                    put("queryStrategy", "UseIPv4")
                }
            }
            obj.put("dns", dns)

            // The rewritten JSON becomes rawInput and jsonConfig, so duplicate checks compare the
            // rewritten text, not what was pasted.
            configText = obj.toString()
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid Xray JSON structure", e)
        }
    }

    if (format != "json") {
        // Called only for its checks; the result is not used, and anything it throws ends the
        // import before saving.
        LinkParser.parse(normalizedInput)
    }

    // Every import gets a new random id; the name comes from the original input while the host
    // comes from configText.
    val importedConfig = ServerConfig(
        id = UUID.randomUUID().toString(),
        name = ConfigStore.extractRemark(normalizedInput),
        rawInput = configText,
        jsonConfig = if (format == "json") configText else "",
        configType = format,
        serverAddress = ConfigStore.extractHost(configText)
    )

    // Load, duplicate check and save share one lock, so two imports both holding it cannot each
    // pass the check and overwrite the other's list.
    synchronized(ConfigStore.lock) {
        val nextConfigs = ArrayList(ConfigStore.loadConfigs(context))
        // A duplicate means an identical rawInput string.
        if (nextConfigs.any { it.rawInput == importedConfig.rawInput }) {
            error("This configuration is already imported")
        }
        nextConfigs += importedConfig
        ConfigStore.saveConfigs(context, nextConfigs)
        // A single link or JSON object always counts as one imported config.
        return ImportConfigResult(config = importedConfig, importedCount = 1)
    }
}

// The import dialog of the server list: the paste form (type shown while typing, Paste, Scan QR code), Import and Cancel.
// onImported gets the first imported config.
@Composable
fun PasteImportDialog(onDismiss: () -> Unit, onImported: (Any?) -> Unit) {
    // The context reaches the Java bodies for importing and reading the clipboard.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Text, status and busy are shared state objects that the Java bodies read and write.
    val text = remember { formState("") }
    val status = remember { formState(null) }
    val busy = remember { formState(false) }
    // The scan result goes to StateUpdateCallback along with the text and status holders.
    val scan = rememberLauncherForActivityResult(com.journeyapps.barcodescanner.ScanContract()) { StateUpdateCallback(text, status, 1).invoke(it) }
    // Wraps onDismiss as a function object so it can be passed to AppBarComposable.
    val cancel = object : () -> Unit {
        override fun invoke() = onDismiss()
    }
    // Each slot is rendered through JavaContent under its own constant key.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { JavaContent(-1548312060, ScanScreenComposable(text, scope, context, onImported, busy, status)) },
        dismissButton = { JavaContent(-1548312061, AppBarComposable(cancel, busy, 0)) },
        title = { JavaContent(-1548312062, app.lazy.items.UiContentLambda(6)) },
        text = { JavaContent(-1548312063, app.ui.paste.PasteScreenContent(text, status, busy, context, scan)) },
    )
}

/**
 * Every MutableState member is delegated to a fresh mutableStateOf, so reads and writes still go
 * through Compose snapshot state and trigger recomposition.
 */
private fun formState(initial: Any?): androidx.compose.runtime.MutableState<Any?> = object : androidx.compose.runtime.MutableState<Any?> by mutableStateOf(initial) {}

// Shows one of the Java composable bodies in place.
@Composable
private fun JavaContent(key: Int, block: Any) {
    val composer = androidx.compose.runtime.currentComposer
    androidx.compose.runtime.internal.rememberComposableLambda(key, true, block).invoke(composer, 0)
}
