/*
 * Builds the app's settings screen with Jetpack Compose, using cards of switch and navigation
 * rows. Each row reads its starting value once from shared preferences or a store, and writes
 * every change back at once through save or a store call. Rows that open a choice only set a
 * boolean flag. The flags are checked after the Scaffold, so the matching dialog (radio list, URL
 * editor, legal document, about or status) is drawn over the screen. The legal texts are static
 * lists of LegalSection title and body pairs, shown by Document in a scrolling dialog. Small
 * shared row composables give all rows the same icon size, spacing and localized labels.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringResources
import app.strings.supportedLanguages
import app.theme.appSwitchColors
import app.status.StatusRepository
import java.net.URL
import kotlinx.coroutines.launch
import app.config.ProxyPingMode
import app.balancer.BalancerStore
import app.config.ConfigStore
import app.config.IntegrityChecker

/**
 * Privacy text shown by Document when the privacy dialog opens, in list order. Section titles and
 * bodies are passed to Text as they are, without going through StringResources.localized, so they
 * appear in English whatever language is chosen.
 */
val privacySections = listOf(
    LegalSection(
        "Our commitment",
        "Larkspan Proxy is provided free of charge, contains no advertising, and does not sell or rent personal data. The app does not collect browsing history, message content, contacts, photos, or precise GPS location."
    ),
    LegalSection(
        "Data stored on your device",
        "VPN configurations, subscription URLs, app preferences, a generated device HWID, connection state, and diagnostic logs are stored locally. They remain on the device until you remove them, clear app data, or uninstall the app."
    ),
    LegalSection(
        "Subscription requests",
        "When a subscription is imported or updated, its provider receives the normal network request, including your IP address, Larkspan user agent, stable HWID, Android version, and device model. This information is used for subscription delivery, device limits, and abuse prevention. The provider controls its own server-side retention."
    ),
    LegalSection(
        "Larkspan Cloud",
        "Cloud subscriptions use Firebase Anonymous Authentication and Cloud Firestore. Firebase may process an anonymous account identifier, activation-token hash, device HWID, subscription status, and access timestamps so the subscription can remain linked and update securely. Google processes this information under its own privacy terms."
    ),
    LegalSection(
        "VPN traffic and location display",
        "Your traffic is sent through the VPN server you choose. That independent server may see your source IP and connection metadata; encrypted HTTPS content remains encrypted. The app may resolve an approximate country or city from the public IP only to display the active server location. It does not use GPS for this purpose."
    ),
    LegalSection(
        "Diagnostics and permissions",
        "Diagnostic logs stay on the device and are copied or shared only when you choose. Protected subscription endpoints are redacted where supported. Camera access is used only for QR scanning, notifications only for connection status, and Android VPN permission only to create the tunnel."
    ),
    LegalSection(
        "Your choices",
        "You can remove configurations and subscriptions at any time. Clearing Larkspan Proxy app data removes locally stored data. For server-side subscription records, contact the provider that issued the subscription."
    ),
    LegalSection(
        "Policy updates",
        "This policy may be updated when app features or legal requirements change. The current version and update date are always shown inside the app."
    )
)

/**
 * License and terms text, with the same shape and display path as privacySections. It is opened
 * from the License & Terms row.
 */
val licenseSections = listOf(
    LegalSection(
        "Free use",
        "Larkspan Proxy is provided free of charge. You may install and use the application on compatible Android devices for lawful personal or business use. The app does not require an in-app subscription or payment."
    ),
    LegalSection(
        "Ownership",
        "Permission to use the app does not transfer ownership of the Larkspan name, logo, interface, source code, or other protected materials. You may not resell, impersonate, or distribute a modified application under the Larkspan brand without written permission."
    ),
    LegalSection(
        "Third-party software",
        "The application includes third-party components such as AndroidX, Jetpack Compose, Firebase SDKs, Xray-core, Hysteria2, and Mieru. Those components remain governed by their respective open-source or vendor licenses."
    ),
    LegalSection(
        "Independent services",
        "VPN servers and subscription providers are independent services. Larkspan does not guarantee their availability, speed, content, or privacy practices. You are responsible for choosing a trusted provider and following applicable laws."
    ),
    LegalSection(
        "No warranty",
        "The application is provided as-is and as-available, without warranties of uninterrupted operation, compatibility, or fitness for a particular purpose. To the extent permitted by law, Larkspan is not liable for indirect loss caused by use of the app or third-party services."
    )
)

/**
 * Shows titled sections as a modal dialog. Tapping outside and pressing Close both call onBack,
 * which callers use to clear their own open flag; if that flag is not cleared, the dialog composes
 * again. Title and subtitle are shown exactly as given, so callers localize them before passing
 * them in.
 */
@Composable
fun Document(title: String, subtitle: String, sections: List<LegalSection>, onBack: () -> Unit) {
    // The body column scrolls vertically because the joined sections are longer than the dialog
    // can show. Without the scroll, the later sections would be cut off.
    AlertDialog(
        onDismissRequest = onBack,
        confirmButton = {
            TextButton(onClick = onBack) { Text(StringResources.localized("Close")) }
        },
        title = { Column {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        } },
        text = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // Each section is a heading, a 4 dp gap, the body, then a 12 dp gap before the
                // next one. An empty list leaves only the title block and the Close button.
                sections.forEach { section ->
                    Text(section.title, style = MaterialTheme.typography.titleMedium)
                    Spacer(Modifier.height(4.dp))
                    Text(section.body, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    )
}

/**
 * Full-width card with 16 dp rounded corners and 1 dp tonal elevation. Children stack in a Column
 * in call order, which is why the settings screen places DividerPadding calls between rows inside
 * it.
 */
@Composable
fun SurfaceCard(content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    ) {
        Column {
            content()
        }
    }
}

/**
 * Unlike SettingItem, this row itself is not clickable; only the trailing edit button calls
 * onClick. The title is localized, but the subtitle is shown raw, in monospace and on a single
 * line, so a typed value such as a URL appears exactly as stored.
 */
@Composable
fun SectionItem(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, because the
        // title text next to it already names the row.
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all the width left over, which keeps the edit button
        // pinned to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(StringResources.localized(title), style = MaterialTheme.typography.bodyLarge)
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = FontFamily.Monospace,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
        IconButton(onClick = onClick) {
            Icon(Icons.Outlined.Edit, contentDescription = null)
        }
    }
}

@Composable
fun DividerPadding() {
    // The 56 dp start inset is wider than the rows' 16 dp padding plus their 22 dp icon, so the
    // thin divider starts past the icon column.
    HorizontalDivider(
        modifier = Modifier.padding(start = 56.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
    )
}

/**
 * Navigation row where the whole row is clickable. The title has weight 1 and the subtitle weight
 * 0.65. With both present, the title gets about 1 / 1.65 ≈ 61% of the remaining width, and each
 * part ends in an ellipsis when it runs out of room. The subtitle goes through localized, so
 * callers pass values such as the theme name.
 */
@Composable
fun SettingItem(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(14.dp))
        Text(
            StringResources.localized(title),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge
        )
        // With an empty subtitle, the text and both spacers are skipped, and the title stretches
        // up to the chevron.
        if (subtitle.isNotEmpty()) {
            Spacer(Modifier.width(8.dp))
            Text(
                StringResources.localized(subtitle),
                modifier = Modifier.weight(0.65f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.width(4.dp))
        }
        // The small trailing chevron is decorative and marks the row as opening something.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Starting values are read inside remember, so they load once while the screen stays composed.
 * Changes made elsewhere during that time are not picked up. onNavigate serves both Split
 * Tunneling and Diagnostics, so both go wherever the caller's callback leads.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, onNavigate: () -> Unit) {
    val ctx = LocalContext.current
    // remember keeps one SharedPreferences instance across recompositions. MODE_PRIVATE keeps the
    // file readable only by this app.
    val prefs = remember { ctx.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE) }

    // Auto connect defaults to true when the key has never been written.
    var autoConnect by remember { mutableStateOf(prefs.getBoolean("auto_connect", true)) }
    val autoUpdate = remember { mutableStateOf(ConfigStore.isAutoUpdateEnabled(ctx)) }
    // The declared return type of getString can be null, so the default is repeated with the elvis
    // operator to keep theme a non-null String.
    var theme by remember { mutableStateOf(prefs.getString("theme", "Light") ?: "Light") }
    var language by remember { mutableStateOf(prefs.getString("language", "English") ?: "English") }
    // The balancer flag is read from a different preferences file than the other settings. Its
    // toggle writes to that file and to the BalancerStore config.
    var balancerEnabled by remember {
        mutableStateOf(
            ctx.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE).getBoolean("balancer_enabled", true)
        )
    }
    // Optimize is read from the BalancerStore config with optBoolean, which gives true when the
    // key is absent.
    var optimize by remember { mutableStateOf(BalancerStore.loadConfig(ctx).optBoolean("optimize", true)) }
    val storedConfig by remember { mutableStateOf(ConfigStore.getActiveConfig(ctx)) }
    // runCatching turns any exception from getFingerprint into null. The Fingerprint row then
    // shows and copies an empty string through orEmpty.
    val fingerprint = remember { runCatching { IntegrityChecker.getFingerprint(ctx) }.getOrNull() }
    // The stored enum name is matched against the entries by name. A missing or unknown value
    // falls back to PROXY_GET: for example, a stored "FOO" matches no entry and gives PROXY_GET.
    var pingMethod by remember {
        val stored = ctx.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
            .getString("ping_method", null)
        mutableStateOf(ProxyPingMode.entries.firstOrNull { it.name == stored } ?: ProxyPingMode.PROXY_GET)
    }
    // The getString default only covers a missing key. isNullOrBlank also replaces a stored "" or
    // a value of only spaces, so the URL row never shows an empty subtitle.
    var pingTestUrl by remember {
        val stored = ctx.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
            .getString("ping_test_url", "https://www.gstatic.com/generate_204")
        mutableStateOf(if (stored.isNullOrBlank()) "https://www.gstatic.com/generate_204" else stored)
    }

    // Options for the theme dialog. The chosen label is saved as the same plain string.
    val themes = listOf("Light", "Dark", "System")

    // There is one flag per dialog. A row click sets its flag, and the dialog's own dismiss clears
    // it.
    var themeDialogOpen by remember { mutableStateOf(false) }
    var languageDialogOpen by remember { mutableStateOf(false) }
    var pingDialogOpen by remember { mutableStateOf(false) }
    var pingUrlDialogOpen by remember { mutableStateOf(false) }
    var aboutDialogOpen by remember { mutableStateOf(false) }
    var privacyDialogOpen by remember { mutableStateOf(false) }
    var licenseDialogOpen by remember { mutableStateOf(false) }
    var statusDialogOpen by remember { mutableStateOf(false) }

    // The language options come from supportedLanguages. The chosen entry is saved as the string
    // shown in the dialog.
    val languages = supportedLanguages
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // collectAsState recomposes the screen on every new status. That keeps the Status row
    // subtitle, and the status dialog while it is open, up to date.
    val status by StatusRepository.status.collectAsState()
    val details by StatusRepository.details.collectAsState()
    val progress by StatusRepository.progress.collectAsState()
    // The log capture card follows the recording state and the recorded lines
    val recording = timer.LogRecording.running.collectAsState()
    val errorCount = logs.LogStore.errorCount.collectAsState()
    val logLines = logs.LogStore.lines.collectAsState()
    // logsOpen is held here as a plain MutableState and handed to LogCapturePanel. The collected
    // State objects are passed as whole objects too, not as unwrapped values.
    val logsOpen = remember { mutableStateOf(false) }

    // The Scaffold's inner padding p is applied before verticalScroll, and the 16 dp content
    // padding after it, so the padding scrolls together with the cards.
    Scaffold(
        topBar = {
            Text(StringResources.localized("Settings"))
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { p ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(p)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // Each group is a CaptionLabel heading followed by a SurfaceCard, with a 16 dp spacer
            // between groups.
            CaptionLabel("General")
            SurfaceCard {
                // The local state is set before saving, so the Switch shows the new value in the
                // same recomposition. The preference is then written through save.
                SwitchSettingItem(
                    icon = Icons.Outlined.PlayArrow,
                    title = "Auto connect",
                    subtitle = "",
                    checked = autoConnect,
                    onCheckedChange = { autoConnect = it; save(prefs, "auto_connect", it) }
                )
                DividerPadding()
                // autoUpdate is kept as a MutableState object, not a delegated var, so the object
                // itself can be passed to PreferenceSetter together with the context.
                SwitchSettingItem(
                    icon = Icons.Outlined.Refresh,
                    title = "Auto update subscriptions",
                    subtitle = "",
                    checked = autoUpdate.value,
                    onCheckedChange = { PreferenceSetter(ctx, autoUpdate, 0).invoke(it) }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.Star,
                    title = "Theme",
                    subtitle = theme,
                    onClick = { themeDialogOpen = true }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.Settings,
                    title = "Language",
                    subtitle = language,
                    onClick = { languageDialogOpen = true }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.Notifications,
                    title = "Notifications",
                    subtitle = "",
                    onClick = { ContextActions(ctx, 1).invoke() }
                )
            }
            Spacer(Modifier.height(16.dp))
            CaptionLabel("Connection")
            SurfaceCard {
                // Each change writes three places: the local state, the boolean in the separate
                // preferences file, and "enabled" in the BalancerStore config. As long as the
                // value is only changed from here, the two stored copies stay equal.
                SwitchSettingItem(
                    icon = Icons.Outlined.Share,
                    title = "Balancer",
                    subtitle = "",
                    checked = balancerEnabled,
                    onCheckedChange = {
                        balancerEnabled = it
                        save(ctx.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE), "balancer_enabled", it)
                        BalancerStore.saveConfig(ctx) { c -> c.put("enabled", it) }
                    }
                )
                DividerPadding()
                // Optimize is written only into the BalancerStore config, the same place it is
                // loaded from.
                SwitchSettingItem(
                    icon = Icons.Outlined.Build,
                    title = "Optimize",
                    subtitle = "",
                    checked = optimize,
                    onCheckedChange = { optimize = it; BalancerStore.saveConfig(ctx) { c -> c.put("optimize", it) } }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.Share,
                    title = "Split Tunneling",
                    subtitle = "",
                    onClick = onNavigate
                )
                DividerPadding()
                // The subtitle is the raw enum name, and SettingItem then passes it through
                // localized.
                SettingItem(
                    icon = Icons.Outlined.Refresh,
                    title = "Ping method",
                    subtitle = pingMethod.name,
                    onClick = { pingDialogOpen = true }
                )
                DividerPadding()
                // SectionItem is used here so the stored URL appears in monospace and is not
                // localized. Only the edit button opens the editor.
                SectionItem(
                    icon = Icons.Outlined.Info,
                    title = "Ping test URL",
                    subtitle = pingTestUrl,
                    onClick = { pingUrlDialogOpen = true }
                )
            }
            Spacer(Modifier.height(16.dp))
            CaptionLabel("About")
            SurfaceCard {
                SettingItem(
                    icon = Icons.Outlined.Lock,
                    title = "Device HWID",
                    subtitle = "",
                    onClick = { ClipboardCopyAction(ctx, this, scope, snackbarHostState).invoke() }
                )
                DividerPadding()
                // The value is copied to the system clipboard with the label "fingerprint". The
                // snackbar is launched in the remembered scope because showSnackbar is a
                // suspending call.
                SettingItem(
                    icon = Icons.Outlined.Lock,
                    title = "Fingerprint",
                    subtitle = fingerprint.orEmpty(),
                    onClick = {
                        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("fingerprint", fingerprint.orEmpty()))
                        scope.launch { snackbarHostState.showSnackbar("Copied") }
                    }
                )
                DividerPadding()
                // The status text is shown through toString and localized by SettingItem. Tapping
                // opens the status dialog.
                SettingItem(
                    icon = Icons.Outlined.Info,
                    title = "Status",
                    subtitle = status.toString(),
                    onClick = { statusDialogOpen = true }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.Lock,
                    title = "Privacy Policy",
                    subtitle = "",
                    onClick = { privacyDialogOpen = true }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.List,
                    title = "License & Terms",
                    subtitle = "",
                    onClick = { licenseDialogOpen = true }
                )
                DividerPadding()
                SettingItem(
                    icon = Icons.Outlined.Info,
                    title = "About",
                    subtitle = "",
                    onClick = { aboutDialogOpen = true }
                )
            }
            Spacer(Modifier.height(16.dp))
            CaptionLabel("Logcat")
            SurfaceCard {
                LogCapturePanel(scope, recording, errorCount, logLines, logsOpen, ctx, snackbarHostState).invoke(this, currentComposer, 0)
            }
            // This button sits outside any card, directly under the Logcat card, and calls the
            // same onNavigate as Split Tunneling.
            ActionSettingItem(
                icon = Icons.Outlined.Build,
                title = "Diagnostics",
                onClick = onNavigate
            )
        }
    }

    // Dialogs are composed after the Scaffold, so they appear over the screen. Each one closes by
    // clearing its own flag in onDismiss.
    if (themeDialogOpen) {
        // onSelect saves right away, and RadioListDialog then calls onDismiss, so one tap both
        // stores the theme and closes the dialog.
        RadioListDialog(
            title = "Theme",
            selected = theme,
            options = themes,
            onSelect = { theme = it; save(prefs, "theme", it) },
            onDismiss = { themeDialogOpen = false }
        )
    }

    if (languageDialogOpen) {
        RadioListDialog(
            title = "Language",
            selected = language,
            options = languages,
            onSelect = { language = it; save(prefs, "language", it) },
            onDismiss = { languageDialogOpen = false }
        )
    }

    // The ping method is saved by enum name, which matches the by-name lookup used when the screen
    // loads.
    if (pingDialogOpen) {
        RadioListDialog(
            title = "Ping method",
            selected = pingMethod,
            options = ProxyPingMode.entries,
            onSelect = { pingMethod = it; save(prefs, "ping_method", it.name) },
            onDismiss = { pingDialogOpen = false }
        )
    }

    if (pingUrlDialogOpen) {
        // remember is keyed on pingTestUrl, so the draft resets whenever the saved URL changes.
        // Because the draft lives inside this if, closing and reopening the dialog also starts it
        // again from the saved value.
        var urlInput by remember(pingTestUrl) { mutableStateOf(pingTestUrl) }
        // Only http and https URLs are accepted as ping targets
        val urlValid = remember(urlInput) {
            runCatching {
                val url = URL(urlInput.trim())
                url.protocol == "http" || url.protocol == "https"
            }.getOrDefault(false)
        }
        // Save stays disabled while the input is invalid. When pressed, it trims the input and
        // stores and shows the trimmed value, so leading or trailing spaces are never saved.
        AlertDialog(
            onDismissRequest = { pingUrlDialogOpen = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val url = urlInput.trim()
                        save(
                            ctx.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE),
                            "ping_test_url",
                            url
                        )
                        pingTestUrl = url
                        pingUrlDialogOpen = false
                    },
                    enabled = urlValid
                ) { Text(StringResources.localized("Save")) }
            },
            dismissButton = {
                TextButton(onClick = { pingUrlDialogOpen = false }) { Text(StringResources.localized("Cancel")) }
            },
            title = { Text(StringResources.localized("Ping test URL")) },
            text = {
                OutlinedTextField(
                    value = urlInput,
                    onValueChange = { urlInput = it },
                    isError = !urlValid,
                    singleLine = true
                )
            }
        )
    }

    // A simple dialog with only an OK button, which clears aboutDialogOpen.
    if (aboutDialogOpen) {
        AlertDialog(
            onDismissRequest = { aboutDialogOpen = false },
            confirmButton = {
                TextButton(onClick = { aboutDialogOpen = false }) { Text(StringResources.localized("OK")) }
            },
            title = { Text(StringResources.localized("About")) },
            text = { Text(StringResources.localized("Larkspan Proxy")) }
        )
    }

    // Document is reused for privacy and license, with different section lists. Title and subtitle
    // are localized here because Document shows them as given.
    if (privacyDialogOpen) {
        Document(
            title = StringResources.localized("Privacy Policy"),
            subtitle = StringResources.localized("Last updated: 8 August 2026"),
            sections = privacySections,
            onBack = { privacyDialogOpen = false }
        )
    }

    if (licenseDialogOpen) {
        Document(
            title = StringResources.localized("License & Terms"),
            subtitle = StringResources.localized("Larkspan Proxy \u00b7 Free Use License"),
            sections = licenseSections,
            onBack = { licenseDialogOpen = false }
        )
    }

    // The dialog reads the current collected status, so its text changes live while it is open.
    if (statusDialogOpen) {
        AlertDialog(
            onDismissRequest = { statusDialogOpen = false },
            confirmButton = {
                TextButton(onClick = { statusDialogOpen = false }) { Text(StringResources.localized("Close")) }
            },
            title = { Text(status.toString()) },
            text = { Text(StringResources.localized(status.toString())) }
        )
    }
}

/**
 * Generic single-choice dialog. The current option is found with ==, so types with value equality
 * match correctly. Options are labelled with toString and not localized, while the title is
 * localized. Selecting an option calls onSelect and then onDismiss; OK only dismisses without
 * changing anything. Only the radio button reacts to taps, not the option text.
 */
@Composable
fun <T> RadioListDialog(title: String, selected: T, options: List<T>, onSelect: (T) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(StringResources.localized(title)) },
        text = {
            Column {
                options.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(
                            selected = option == selected,
                            onClick = { onSelect(option); onDismiss() }
                        )
                        Text(option.toString())
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) { Text("OK") }
        }
    )
}

/**
 * Writes one value chosen by its runtime type. Only String, Boolean and Int are stored; any other
 * value, including null, skips the put, and apply then commits an edit with no changes. apply
 * updates the in-memory preferences at once and writes to disk in the background.
 */
fun save(pref: SharedPreferences, key: String, value: Any?) {
    val editor = pref.edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
    }
    editor.apply()
}

@Composable
fun CaptionLabel(text: String) {
    // Group heading: a localized small label in semibold, using the variant text colour, with 1.2
    // sp letter spacing.
    Text(
        StringResources.localized(text),
        modifier = Modifier.padding(vertical = 4.dp),
        style = MaterialTheme.typography.labelSmall.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.2.sp
        )
    )
}

/**
 * The row itself is not clickable; only the Switch toggles. The Switch is controlled: it shows
 * checked as given, so the caller must update its own state in onCheckedChange, or the switch
 * snaps back. The subtitle is optional and localized.
 */
@Composable
fun SwitchSettingItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(StringResources.localized(title), style = MaterialTheme.typography.bodyLarge)
            if (subtitle.isNotEmpty()) {
                Text(
                    StringResources.localized(subtitle),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = appSwitchColors()
        )
    }
}

/**
 * A compact text button with an 18 dp icon and a localized title, used for actions that sit
 * outside the cards.
 */
@Composable
fun ActionSettingItem(icon: ImageVector, title: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(StringResources.localized(title))
    }
}

/**
 * Back arrow for the top bars of the sub-screens.
 */
@JvmField
val BackIcon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
