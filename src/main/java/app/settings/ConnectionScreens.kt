/*
 * Provides the Compose screens for managing and using tunnel configurations: a server list with
 * subscription groups and manual configs, a split tunnelling app picker, and the main connection
 * view. Each screen keeps remembered snapshots of ConfigStore data (profiles, subscriptions,
 * active id). After any write, the screen replaces those snapshots through refreshState or a
 * ConfigStore.revision change. Helpers such as moveConfig, togglePin and selectConfig write
 * through ConfigStore, with TunnelManager involved when the tunnel is running, and then update the
 * caller's state holders. TunnelManager reports runtime state and byte totals to a listener that
 * the connection screen turns into counters and a timer. buildConfigName, joinProtocolLabel and
 * normalizeProtocol derive the protocol labels that cards show as subtitles and that search
 * matches against.
 */
package app.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.format.DateUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.ConfigStore
import app.config.ServerConfig
import app.config.SubscriptionComparator
import app.config.SubscriptionSource
import app.i18n.localizedString
import app.importer.ImportConfigDialog
import app.tunnel.TunnelManager
import app.ui.theme.BrandAccentFontFamily
import app.ui.theme.BrandFontFamily
import app.theme.appSwitchColors
import io.github.fenvalia.sdk.VyomState
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object ConnectionScreens {
    /**
     * Draws one subscription group as a card. The header row shows the name, traffic usage, a
     * spinner while refreshing or pinging, and an overflow menu. When expanded, the card shows a
     * compact ConfigCard for each entry of configs. The card does no work itself: every action is
     * reported through the callbacks, and the caller persists the change and recomposes with new
     * arguments. Only a collapsed card can be dragged, so dragging the card and dragging one of
     * its configs never compete.
     */
    @JvmStatic
    @Composable
    fun ConfigListItem(
        modifier: Modifier,
        subscription: SubscriptionSource,
        configs: ArrayList<ServerConfig>,
        isExpanded: Boolean,
        isRefreshing: Boolean,
        isPinging: Boolean,
        activeConfigId: String?,
        onToggleExpanded: () -> Unit,
        onMove: (Int) -> Unit,
        onTogglePin: () -> Unit,
        onEdit: () -> Unit,
        onRefresh: () -> Unit,
        onPingAll: () -> Unit,
        onDelete: () -> Unit,
        onConfigClick: (ServerConfig) -> Unit,
        onConfigMore: (ServerConfig) -> Unit,
        onConfigMove: (ServerConfig, Int) -> Unit,
        pingingIds: Set<String>,
        onConfigPing: (ServerConfig) -> Unit,
        onShare: () -> Unit = {},
    ) {
        // Menu visibility is local to this card; each menu item closes the menu first and only
        // then runs its callback.
        val menuExpanded = remember { mutableStateOf(false) }
        val shape = RoundedCornerShape(16.dp)
        val background = MaterialTheme.colorScheme.background
        // Dark backgrounds get the variant surface so the card stands out
        val cardColor = if (background.luminance() < 0.5f) {
            MaterialTheme.colorScheme.surfaceVariant
        } else {
            MaterialTheme.colorScheme.surface
        }
        // This is the distance a finger must travel to move the card one position, not the card's
        // drawn height: 112 dp of vertical drag equals one step.
        val itemHeight = 112.dp
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 5.dp)
                .border(1.dp, SolidColor(MaterialTheme.colorScheme.outline.copy(alpha = 0.22f)), shape)
                .then(
                    if (!isExpanded) {
                        // Collapsed groups can be reordered by long-press dragging
                        Modifier.composed {
                            // Converted to pixels for the current density inside composed, so each
                            // card element gets its own remembered drag offset.
                            val stepPx = with(LocalDensity.current) { itemHeight.toPx() }
                            var dragOffset by remember { mutableFloatStateOf(0f) }
                            // Keyed on onMove, so when the callback changes the gesture detector
                            // restarts and uses the new one.
                            Modifier.pointerInput(onMove) {
                                detectDragGesturesAfterLongPress(
                                    onDragEnd = { dragOffset = 0f },
                                    onDragCancel = { dragOffset = 0f },
                                ) { change, dragAmount ->
                                    change.consume()
                                    // The offset accumulates across drag events and is reset to
                                    // zero when the drag ends or is cancelled, so a leftover
                                    // partial step never carries into the next drag.
                                    dragOffset += dragAmount.y
                                    // toInt truncates toward zero, so steps is signed and a
                                    // partial step waits for more travel. With stepPx = 300, an
                                    // accumulated 650 gives steps 2, calls onMove(2) and leaves
                                    // 50. An accumulated -320 gives steps -1 and leaves -20.
                                    val steps = (dragOffset / stepPx).toInt()
                                    if (steps != 0) {
                                        onMove(steps)
                                        dragOffset -= steps * stepPx
                                    }
                                }
                            }
                        }
                    } else {
                        Modifier
                    },
                ),
            shape = shape,
            color = cardColor,
            tonalElevation = 2.dp,
            shadowElevation = 1.dp,
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onToggleExpanded)
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = subscription.name,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        TrafficUsage(subscription.userInfo)
                    }
                    // One spinner covers both the refresh and the ping-all work of this group.
                    if (isRefreshing || isPinging) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    }
                    Box {
                        IconButton(onClick = { menuExpanded.value = true }) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                            DropdownMenuItem(text = { Text("Update") }, onClick = {
                                menuExpanded.value = false
                                onRefresh()
                            })
                            DropdownMenuItem(text = { Text("Ping all") }, onClick = {
                                menuExpanded.value = false
                                onPingAll()
                            })
                            DropdownMenuItem(text = { Text("Share") }, onClick = {
                                menuExpanded.value = false
                                onShare()
                            })
                            DropdownMenuItem(text = { Text("Delete") }, onClick = {
                                menuExpanded.value = false
                                onDelete()
                            })
                            DropdownMenuItem(text = { Text("Edit") }, onClick = {
                                menuExpanded.value = false
                                onEdit()
                            })
                            DropdownMenuItem(text = { Text(if (subscription.pinned) "Unpin" else "Pin") }, onClick = {
                                menuExpanded.value = false
                                onTogglePin()
                            })
                        }
                    }
                }
                // Expanded configs are composed with a plain forEach inside this Column, not
                // lazily, so every config of an open group is composed at once. Each row's active
                // mark, spinner and callbacks are bound to that row's config.
                if (isExpanded) {
                    configs.forEach { config ->
                        ConfigCard(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                            config = config,
                            active = config.id == activeConfigId,
                            onMoreClick = { onConfigMore(config) },
                            onClick = { onConfigClick(config) },
                            onMove = { steps -> onConfigMove(config, steps) },
                            isPinging = config.id in pingingIds,
                            onPingClick = { onConfigPing(config) },
                            compact = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows two tabs over the stored configurations: tab 0 lists subscription groups and tab 1
     * lists configs without a subscription. The lists, subscriptions and active id are snapshots
     * from ConfigStore that refreshState replaces wholesale. Any write to the store must therefore
     * be followed by refreshState or a revision change before the screen shows it. The search box
     * filters both tabs, and in-progress work is tracked in id sets that drive the spinners.
     */
    @Composable
    fun ServerListScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        // Collected so that a store change made elsewhere changes the key of the LaunchedEffect
        // below and reloads the snapshots.
        val revision = ConfigStore.revision.collectAsState()
        // Plain remember with no key: these values are read once at first composition and change
        // only when code assigns them.
        val configs = remember { mutableStateOf(ConfigStore.getProfiles(context)) }
        val subscriptions = remember { mutableStateOf(ConfigStore.getSubscriptions(context)) }
        val activeId = remember { mutableStateOf(ConfigStore.getActiveConfig(context)?.id) }
        val showAddDialog = remember { mutableStateOf(false) }
        val query = remember { mutableStateOf("") }
        val selectedTab = remember { mutableIntStateOf(0) }
        // Starts from the stored expanded set and is handed to SubscriptionExpandAction for header
        // clicks. The scroll-to-active effect below only adds to this in-memory set.
        val expandedSubscriptions = remember { mutableStateOf(ConfigStore.getExpandedSubscriptions(context)) }
        // Ids currently being pinged or refreshed. Each set is replaced, not mutated, using + and
        // -, so assigning the new set triggers recomposition.
        val pingingIds = remember { mutableStateOf(emptySet<String>()) }
        val refreshingSubscriptions = remember { mutableStateOf(emptySet<String>()) }
        val pingingSubscriptions = remember { mutableStateOf(emptySet<String>()) }
        val editingSubscription = remember { mutableStateOf<SubscriptionSource?>(null) }
        val menuConfig = remember { mutableStateOf<ServerConfig?>(null) }
        val showFab = remember { mutableStateOf(true) }
        val subscriptionListState = rememberLazyListState()
        val configListState = rememberLazyListState()
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope
        // Coroutines started on lifecycleScope can outlive this composable. The flag turns false
        // on dispose so that those coroutines skip reloading state holders that are no longer
        // shown.
        val isActive = remember { AtomicBoolean(true) }
        DisposableEffect(Unit) {
            onDispose { isActive.set(false) }
        }
        // Trimmed once and shared by every filter below; a blank query matches everything.
        val searchQuery = query.value.trim()
        // A subscription stays when its name or URL matches, or when any of its own configs
        // matches by name, address, link or derived protocol label. Example: the query "ws" keeps
        // a group holding a config labelled VLESS/WS/TLS even if the group's name and URL do not
        // contain "ws".
        val filteredSubscriptions = subscriptions.value.filter { subscription ->
            searchQuery.isBlank() ||
                subscription.name.contains(searchQuery, ignoreCase = true) ||
                subscription.url.contains(searchQuery, ignoreCase = true) ||
                configs.value.any { config ->
                    config.subscriptionId == subscription.id &&
                        (config.name.contains(searchQuery, ignoreCase = true) ||
                            config.address.contains(searchQuery, ignoreCase = true) ||
                            config.link.contains(searchQuery, ignoreCase = true) ||
                            buildConfigName(config).contains(searchQuery, ignoreCase = true))
                }
        }
        // Manual configs are those with a null subscriptionId; they are filtered by the same four
        // fields as configs inside groups.
        val manualConfigs = configs.value
            .filter { it.subscriptionId == null }
            .filter { config ->
                searchQuery.isBlank() ||
                    config.name.contains(searchQuery, ignoreCase = true) ||
                    config.address.contains(searchQuery, ignoreCase = true) ||
                    config.link.contains(searchQuery, ignoreCase = true) ||
                    buildConfigName(config).contains(searchQuery, ignoreCase = true)
            }
        // Runs on first composition and again on every revision, replacing all three snapshots at
        // once.
        LaunchedEffect(revision.value) {
            refreshState(context, configs, subscriptions, activeId)
        }
        // The FAB hides while the list scrolls toward later items and shows again when it scrolls
        // back. Example: with previousIndex 3, index 5 hides it and a later index 4 shows it
        // again.
        val currentListState = if (selectedTab.intValue == 0) subscriptionListState else configListState
        // Keyed on the list state, so switching tabs restarts collection against the other tab's
        // list with a fresh baseline index.
        LaunchedEffect(currentListState) {
            var previousIndex = currentListState.firstVisibleItemIndex
            snapshotFlow { currentListState.firstVisibleItemIndex }.collect { index ->
                showFab.value = index <= previousIndex
                previousIndex = index
            }
        }
        // A tab switch brings the FAB back even if scrolling the other list had hidden it.
        LaunchedEffect(selectedTab.intValue) {
            showFab.value = true
        }
        LaunchedEffect(Unit) {
            // Scroll to the active configuration when the screen opens
            val active = activeId.value ?: return@LaunchedEffect
            val activeConfig = configs.value.firstOrNull { it.id == active } ?: return@LaunchedEffect
            val subscriptionId = activeConfig.subscriptionId
            if (subscriptionId == null) {
                // An active manual config moves the screen to the Configs tab. The index is taken
                // over all manual configs, unfiltered. That index matches list positions only
                // while the query is empty, which is why the query is checked before scrolling.
                selectedTab.intValue = 1
                val index = configs.value.filter { it.subscriptionId == null }.indexOfFirst { it.id == active }
                if (index >= 0 && query.value.isEmpty()) configListState.scrollToItem(index)
            } else {
                // The active config's group is opened in memory only, and the list scrolls to that
                // group's position among all subscriptions.
                expandedSubscriptions.value = expandedSubscriptions.value + subscriptionId
                val index = subscriptions.value.indexOfFirst { it.id == subscriptionId }
                if (index >= 0 && query.value.isEmpty()) subscriptionListState.scrollToItem(index)
            }
        }
        // The top bar holds the search field and the two tabs; the FAB opens the paste import
        // dialog.
        Scaffold(
            topBar = {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    OutlinedTextField(
                        value = query.value,
                        onValueChange = { query.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        placeholder = { Text("Search") },
                    )
                    TabRow(selectedTabIndex = selectedTab.intValue) {
                        Tab(selected = selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }, text = { Text("Subscriptions") })
                        Tab(selected = selectedTab.intValue == 1, onClick = { selectedTab.intValue = 1 }, text = { Text("Configs") })
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            floatingActionButton = {
                if (showFab.value) {
                    FloatingActionButton(onClick = { showAddDialog.value = true }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                if (selectedTab.intValue == 0) {
                    // Distinguishes an empty store from a search with no hits: the first message
                    // appears only when there are no subscriptions at all.
                    if (filteredSubscriptions.isEmpty()) {
                        SectionLabel(if (subscriptions.value.isEmpty()) "No subscriptions yet\nTap + to add one" else "No matching subscriptions", Modifier)
                    } else {
                        LazyColumn(state = subscriptionListState, modifier = Modifier.fillMaxSize()) {
                            // Keyed by subscription id, so rows keep their remembered state, such
                            // as an open menu, when the order changes. With a blank query,
                            // contains("") is true, so matchesSubscription is true and the whole
                            // group is kept.
                            items(filteredSubscriptions, key = { it.id }) { subscription ->
                                val matchesSubscription = subscription.name.contains(searchQuery, ignoreCase = true) ||
                                    subscription.url.contains(searchQuery, ignoreCase = true)
                                // A query that doesn't match the subscription itself keeps only the matching configs
                                val groupConfigs = ArrayList(
                                    configs.value.filter { it.subscriptionId == subscription.id }.filter { config ->
                                        searchQuery.isBlank() || matchesSubscription ||
                                            config.name.contains(searchQuery, ignoreCase = true) ||
                                            config.address.contains(searchQuery, ignoreCase = true) ||
                                            config.link.contains(searchQuery, ignoreCase = true) ||
                                            buildConfigName(config).contains(searchQuery, ignoreCase = true)
                                    },
                                )
                                // While a query is entered, every shown group is forced open so
                                // its matching configs are visible; the user's expanded set is
                                // left unchanged. Reordering persists through moveSubscription and
                                // then re-reads only the subscriptions. Delete and pin toggling
                                // write to ConfigStore and then reload all three snapshots. Share
                                // sends the subscription URL as plain text through a chooser, with
                                // FLAG_ACTIVITY_NEW_TASK added so it can start from this context.
                                ConfigListItem(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    subscription = subscription,
                                    configs = groupConfigs,
                                    isExpanded = searchQuery.isNotBlank() || subscription.id in expandedSubscriptions.value,
                                    isRefreshing = subscription.id in refreshingSubscriptions.value,
                                    isPinging = subscription.id in pingingSubscriptions.value,
                                    activeConfigId = activeId.value,
                                    onToggleExpanded = SubscriptionExpandAction(subscription, context, expandedSubscriptions),
                                    onMove = { steps ->
                                        ConfigStore.moveSubscription(context, subscription.id, steps)
                                        subscriptions.value = ConfigStore.getSubscriptions(context)
                                    },
                                    onRefresh = {
                                        refreshingSubscriptions.value = refreshingSubscriptions.value + subscription.id
                                        lifecycleScope.launch {
                                            // The id is added to the refreshing set before launch
                                            // and removed after the update returns, so the group's
                                            // spinner spans the whole task. The final reload runs
                                            // only while the screen is still composed.
                                            updateSubscriptionTask(context, subscription, snackbarHostState, configs, subscriptions, activeId)
                                            refreshingSubscriptions.value = refreshingSubscriptions.value - subscription.id
                                            if (isActive.get()) refreshState(context, configs, subscriptions, activeId)
                                        }
                                    },
                                    onPingAll = {
                                        lifecycleScope.launch {
                                            // Receives groupConfigs, the list after search
                                            // filtering, so with a query entered only the configs
                                            // shown in this group are handed over.
                                            pingProfilesAction(
                                                subscription, groupConfigs, context, isActive, snackbarHostState, pingingSubscriptions,
                                                activeId, scope, configs, subscriptions,
                                            )
                                        }
                                    },
                                    onEdit = { editingSubscription.value = subscription },
                                    onDelete = {
                                        ConfigStore.deleteSubscription(context, subscription.id)
                                        refreshState(context, configs, subscriptions, activeId)
                                    },
                                    onShare = {
                                        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, subscription.url)
                                        context.startActivity(Intent.createChooser(intent, subscription.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                    },
                                    onConfigClick = { config -> selectConfig(activeId, context, config, scope, snackbarHostState) },
                                    onConfigMore = { config -> menuConfig.value = config },
                                    onConfigMove = { config, steps -> moveConfig(context, configs, config, steps) },
                                    pingingIds = pingingIds.value,
                                    onConfigPing = { config ->
                                        lifecycleScope.launch { ConfigSyncCoroutine(config, context, isActive, pingingIds, configs, subscriptions, activeId).invoke(this) }
                                    },
                                    onTogglePin = {
                                        togglePin(context, subscription)
                                        refreshState(context, configs, subscriptions, activeId)
                                    },
                                )
                            }
                        }
                    }
                } else {
                    // Mirrors tab 0: an empty-store message is shown when there are no manual
                    // configs at all, and a no-match message when the search hides them.
                    if (manualConfigs.isEmpty()) {
                        SectionLabel(if (configs.value.none { it.subscriptionId == null }) "No manual configurations\nTap + to add one" else "No matching configurations", Modifier)
                    } else {
                        LazyColumn(state = configListState, modifier = Modifier.fillMaxSize()) {
                            // Manual configs are drawn at full size (compact is false); dragging
                            // reorders them among the manual configs only, through moveConfig.
                            items(manualConfigs, key = { it.id }) { config ->
                                ConfigCard(
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                    config = config,
                                    active = config.id == activeId.value,
                                    onMoreClick = { menuConfig.value = config },
                                    onClick = { selectConfig(activeId, context, config, scope, snackbarHostState) },
                                    onMove = { steps -> moveConfig(context, configs, config, steps) },
                                    isPinging = config.id in pingingIds.value,
                                    onPingClick = {
                                        lifecycleScope.launch { ConfigSyncCoroutine(config, context, isActive, pingingIds, configs, subscriptions, activeId).invoke(this) }
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
        // The paste import dialog hands its result, together with this screen's state holders, to
        // ScreenSetupLambda.
        if (showAddDialog.value) {
            app.config.importer.PasteImportDialog(
                onDismiss = { showAddDialog.value = false },
                onImported = { ScreenSetupLambda(scope, showAddDialog, context, configs, subscriptions, activeId, selectedTab, snackbarHostState).invoke(it) },
            )
        }
        // Only one subscription is edited at a time; clearing editingSubscription closes the
        // dialog. ServerUpdateAction receives the state holders along with the edited
        // subscription.
        val editing = editingSubscription.value
        if (editing != null) {
            ConfigItem(
                subscription = editing,
                onDismiss = { editingSubscription.value = null },
                onSave = ServerUpdateAction(editing, context, lifecycleScope, editingSubscription, configs, subscriptions, activeId, snackbarHostState),
            )
        }
        // A config's overflow button opens a delete confirmation titled with its display name.
        // Confirming removes the config by id and reloads all snapshots.
        val menuTarget = menuConfig.value
        if (menuTarget != null) {
            AlertDialog(
                onDismissRequest = { menuConfig.value = null },
                confirmButton = {
                    TextButton(onClick = {
                        menuConfig.value = null
                        ConfigStore.removeServerConfig(context, menuTarget.id)
                        refreshState(context, configs, subscriptions, activeId)
                    }) {
                        Text("Delete")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { menuConfig.value = null }) {
                        Text("Cancel")
                    }
                },
                title = { Text(ConfigStore.displayName(menuTarget)) },
            )
        }
    }

    @JvmStatic
    @Composable
    fun ConfigItem(subscription: SubscriptionSource, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
        val subscriptionId = subscription.id
        val name = remember(subscriptionId) { mutableStateOf(subscription.name) }
        val url = remember(subscriptionId) { mutableStateOf(subscription.url) }
        val isFirebase = subscription.source == "firebase"
        val canSave = name.value.isNotBlank() &&
            (isFirebase || url.value.startsWith("https://") || url.value.startsWith("http://"))
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onSave(name.value, url.value) }, enabled = canSave) {
                    Text("Save")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
            },
            title = { Text("Edit subscription") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true)
                    if (!isFirebase) {
                        OutlinedTextField(value = url.value, onValueChange = { url.value = it }, singleLine = true)
                    }
                }
            },
        )
    }

    /**
     * Draws one configuration row: a badge or active check, the display name, a subtitle, a ping
     * box and an overflow button. Tapping the row selects it, the ping box pings, and a long-press
     * drag reports signed position steps through onMove. compact shrinks the padding and the drag
     * step for use inside a group card.
     */
    @JvmStatic
    @Composable
    fun ConfigCard(
        modifier: Modifier = Modifier,
        config: ServerConfig,
        active: Boolean,
        onMoreClick: () -> Unit,
        onClick: () -> Unit,
        onMove: (Int) -> Unit,
        isPinging: Boolean,
        onPingClick: (() -> Unit)?,
        compact: Boolean = false,
    ) {
        val latency = config.latency
        // The protocol label is parsed from JSON or the link, so it is cached and recomputed only
        // when those inputs change.
        val protocolLabel = remember(config.link, config.jsonConfig, config.protocol) { buildConfigName(config) }
        // The subtitle prefers a server address recovered from the config's remark, taken from the
        // link first and the JSON config second. When no address can be recovered, it falls back
        // to the protocol label.
        val subtitle = remember(config.link, protocolLabel) {
            val remark = ConfigStore.extractRemark(config.link) ?: ConfigStore.extractRemark(config.jsonConfig)
            val address = if (remark == null) {
                null
            } else {
                // Every '+' is removed before URL decoding rather than becoming a space; if
                // decoding throws, the raw remark is used.
                val decoded = runCatching { URLDecoder.decode(remark.replace("+", ""), "UTF-8") }.getOrElse { remark }
                ConfigStore.parseServerAddress(decoded) ?: ConfigStore.parseServerAddress(
                    runCatching {
                        // Remarks may also be URL-safe Base64 without padding
                        val normalized = decoded.replace('-', '+').replace('_', '/')
                        // Restores the stripped Base64 padding: a length of 10 gives (4 - 2) % 4 =
                        // 2 '=' characters, and a length of 12 gives (4 - 0) % 4 = 0.
                        val padded = normalized + "=".repeat((4 - normalized.length % 4) % 4)
                        // If Base64 decoding fails, the URL-decoded remark is used, so
                        // parseServerAddress then sees the same text a second time.
                        String(Base64.getDecoder().decode(padded), Charsets.UTF_8)
                    }.getOrElse { decoded },
                )
            }
            address ?: protocolLabel
        }
        // True when no address was found. It is also true if an address happens to equal the
        // label, because the test compares text.
        val isFallback = subtitle == protocolLabel
        val cornerRadius = 12.dp
        // The active row is tinted with a faint primary color; other rows use the plain surface.
        val background = if (active) {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.11f)
        } else {
            MaterialTheme.colorScheme.surface
        }
        // Drag step distance for this row. The same accumulate-and-subtract logic as the group
        // card applies, so 58 dp of travel moves a compact row one position.
        val itemHeight = if (compact) 58.dp else 64.dp
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(background, RoundedCornerShape(cornerRadius))
                .composed {
                    val stepPx = with(LocalDensity.current) { itemHeight.toPx() }
                    var dragOffset by remember { mutableFloatStateOf(0f) }
                    // Placed before clickable, so a long press followed by a drag reorders the row
                    // while a plain tap selects it.
                    Modifier.pointerInput(onMove) {
                        detectDragGesturesAfterLongPress(
                            onDragEnd = { dragOffset = 0f },
                            onDragCancel = { dragOffset = 0f },
                        ) { change, dragAmount ->
                            change.consume()
                            dragOffset += dragAmount.y
                            val steps = (dragOffset / stepPx).toInt()
                            if (steps != 0) {
                                onMove(steps)
                                dragOffset -= steps * stepPx
                            }
                        }
                    }
                }
                .clickable(onClick = onClick)
                .padding(horizontal = if (compact) cornerRadius else 16.dp, vertical = if (compact) 10.dp else cornerRadius),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(38.dp), contentAlignment = Alignment.Center) {
                if (active) {
                    Icon(
                        Icons.Default.CheckCircle,
                        contentDescription = localizedString("Active configuration"),
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                } else {
                    // Without the active check, the badge shows the first two letters of the
                    // protocol in upper case; for example "vless" gives "VL", and a shorter
                    // protocol shows whatever letters it has.
                    Text(
                        text = config.protocol.take(2).uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = ConfigStore.displayName(config),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
                )
                // A recovered address is drawn in the primary color; a fallback label is dimmed,
                // and dimmed further when the label is empty.
                val subtitleColor = when {
                    !isFallback -> MaterialTheme.colorScheme.primary
                    protocolLabel == "" -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f)
                    else -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f)
                }
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The ping box is tappable only when a handler exists and no ping is running for this
            // row, so repeated taps do not start a second ping from here.
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .clickable(enabled = onPingClick != null && !isPinging, onClick = { onPingClick?.invoke() }),
                contentAlignment = Alignment.Center,
            ) {
                // Display priority: a spinner while pinging, then the stored latency, then a red
                // '!' when a ping failure time is recorded, and otherwise a refresh icon. A config
                // with both a latency and a failure time shows the latency.
                when {
                    isPinging -> CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    latency != null -> Text(
                        text = "$latency",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    config.lastPingFailure > 0L -> Text(
                        text = "!",
                        color = Color(0xFFDC6B6B),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    else -> Icon(
                        Icons.Default.Refresh,
                        contentDescription = "Ping",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f),
                    )
                }
            }
            IconButton(onClick = onMoreClick) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
    }

    /**
     * Lets the user choose which packages the tunnel includes or excludes. The selection and mode
     * are pushed to TunnelManager.setSplitTunnelApps on every change. The chosen tab is also kept
     * in a separate preferences file so the screen reopens on it. Installed apps load once;
     * visibleApps is the search-filtered view of installedApps and is recomputed whenever the
     * list, mode or query changes.
     */
    @JvmStatic
    @Composable
    fun SplitTunnelingScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        // The initial selection comes from TunnelManager. After that, this holder is the screen's
        // copy and is written back to TunnelManager with each change.
        val selectedPackages = remember { mutableStateOf(TunnelManager.getSplitTunnelApps(context)) }
        val installedApps = remember { mutableStateOf(emptyList<AppInfo>()) }
        val visibleApps = remember { mutableStateOf(emptyList<AppInfo>()) }
        val prefs = remember { context.getSharedPreferences("split_tunneling_ui", Context.MODE_PRIVATE) }
        // coerceIn keeps a stored value outside 0..1 usable as a tab index; for example, 5 becomes
        // 1.
        val mode = remember { mutableIntStateOf(prefs.getInt("mode", 0).coerceIn(0, 1)) }
        // The enabled switch reads its starting value from a different preferences file than the
        // mode, and is written through PreferenceSetter.
        val enabled = remember { mutableStateOf(context.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE).getBoolean("split_tunneling_enabled", false)) }
        val showAddDialog = remember { mutableStateOf(false) }
        val query = remember { mutableStateOf("") }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Lists installed applications except this app, labels them, and sorts them by lower-cased
        // label. It then appends a row for each selected package that is not installed, using the
        // package name as the label and marking it tunneled.
        LaunchedEffect(Unit) {
            val packageManager = context.packageManager
            val loaded = packageManager.getInstalledApplications(0)
                .filter { it.packageName != context.packageName }
                .map { AppInfo(it.loadLabel(packageManager).toString(), it.packageName, false) }
                .sortedBy { it.appName.lowercase(Locale.ROOT) }
                // Packages added by name that are not installed keep their rows.
                .let { apps -> apps + (selectedPackages.value - apps.map { it.packageName }.toSet()).map { AppInfo(it, it, true) } }
            // Both lists start equal; the query effects narrow visibleApps afterward.
            installedApps.value = loaded
            visibleApps.value = loaded
        }
        // Refilters with the current query when the app list or the mode changes, for example
        // after a manual add.
        LaunchedEffect(installedApps.value, mode.intValue) {
            visibleApps.value = filterApps(installedApps.value, query.value)
        }
        LaunchedEffect(query.value) {
            visibleApps.value = filterApps(installedApps.value, query.value)
        }
        val modes = listOf("Include apps", "Exclude apps")
        if (showAddDialog.value) {
            // Remembered inside the dialog branch, so its text is dropped when the dialog closes
            // and the next open starts empty.
            val manualPackage = remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = { showAddDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        val packageName = manualPackage.value.trim()
                        if (packageName.isNotEmpty()) {
                            // A package already listed keeps its one row.
                            if (installedApps.value.none { it.packageName == packageName }) {
                                // An empty trimmed name just closes the dialog. Otherwise the
                                // package gets a row if none exists, the new selection is stored
                                // with the current mode before the local copy is updated, and a
                                // snackbar shows the package name.
                                installedApps.value = installedApps.value + AppInfo(packageName, packageName, true)
                            }
                            TunnelManager.setSplitTunnelApps(context, selectedPackages.value + packageName, mode.intValue)
                            selectedPackages.value = selectedPackages.value + packageName
                            scope.launch { snackbarHostState.showSnackbar(packageName) }
                        }
                        showAddDialog.value = false
                    }) {
                        Text("Add")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showAddDialog.value = false }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Add package") },
                text = {
                    OutlinedTextField(value = manualPackage.value, onValueChange = { manualPackage.value = it }, singleLine = true)
                },
            )
        }
        Scaffold(
            topBar = {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    IconButton(onClick = { showAddDialog.value = true }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = MaterialTheme.colorScheme.background,
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                SwitchSettingItem(Icons.Default.Share, "Split Tunneling", "", enabled.value) { PreferenceSetter(context, enabled, 4).invoke(it) }
                // The tab index is the mode: 0 includes the chosen apps and 1 excludes them, per
                // the labels. Switching tabs writes the UI preference and re-sends the unchanged
                // selection with the new mode.
                TabRow(selectedTabIndex = mode.intValue) {
                    modes.forEachIndexed { index, label ->
                        Tab(
                            selected = mode.intValue == index,
                            onClick = {
                                mode.intValue = index
                                prefs.edit().putInt("mode", index).apply()
                                TunnelManager.setSplitTunnelApps(context, selectedPackages.value, index)
                            },
                            text = { Text(label) },
                        )
                    }
                }
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    singleLine = true,
                )
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Each row's switch reflects membership in selectedPackages, overriding the
                    // isTunneled flag stored in AppInfo. A toggle stores the new set at once with
                    // the current mode.
                    items(visibleApps.value, key = { it.packageName }) { app ->
                        AppIconRow(app.copy(isTunneled = app.packageName in selectedPackages.value)) { checked ->
                            val updated = if (checked) selectedPackages.value + app.packageName else selectedPackages.value - app.packageName
                            selectedPackages.value = updated
                            TunnelManager.setSplitTunnelApps(context, updated, mode.intValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same list for a blank query. Otherwise it keeps apps whose label or package name
     * contains the trimmed query, ignoring case; for example " maps " keeps com.example.maps.
     */
    private fun filterApps(apps: List<AppInfo>, query: String): List<AppInfo> {
        val trimmed = query.trim()
        if (trimmed.isBlank()) return apps
        return apps.filter { it.appName.contains(trimmed, ignoreCase = true) || it.packageName.contains(trimmed, ignoreCase = true) }
    }

    /**
     * Main connection view. TunnelManager reports state and cumulative upload and download totals
     * to a listener registered for the lifetime of this composable. The screen turns those reports
     * into per-connection counters, an elapsed timer and a status for ConnectionStatusContent. The
     * active config is re-read on store revisions, on resume and at listener registration. The
     * header feeds a launcher result or the clipboard text to ConfigStore.importConfigs and shows
     * the imported count.
     */
    @JvmStatic
    @Composable
    fun ConnectionScreen(onBack: () -> Unit) {
        val context = LocalContext.current
        val revision = ConfigStore.revision.collectAsState()
        // Starts as IDLE and is replaced by TunnelManager.state when the listener is registered
        // below.
        val state = remember { mutableStateOf(VyomState.IDLE) }
        val elapsedSeconds = remember { mutableLongStateOf(0L) }
        val uploadBytes = remember { mutableLongStateOf(0L) }
        val downloadBytes = remember { mutableLongStateOf(0L) }
        // Totals seen at the last non-connected event. The displayed byte counts are measured from
        // these baselines, so they start at zero for each connection.
        val uploadBaseline = remember { mutableLongStateOf(0L) }
        val downloadBaseline = remember { mutableLongStateOf(0L) }
        val showImportDialog = remember { mutableStateOf(false) }
        val importText = remember { mutableStateOf("") }
        val statusMessage = remember { mutableStateOf("") }
        val ipInfo = remember { mutableStateOf<String?>(null) }
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val activeConfig = remember { mutableStateOf(ConfigStore.getActiveConfig(context)) }
        val pickerVisible = remember { mutableStateOf(false) }
        val countryCode = remember { mutableStateOf("") }
        // Keyed on the active config, so choosing another config resets the shown ping to that
        // config's stored latency.
        val ping = remember(activeConfig.value) { mutableStateOf(activeConfig.value?.latency) }
        val isFavorite = ConfigStore.isFavorite(context, activeConfig.value)
        // The label shown for the active config: its subscription's name when that subscription is
        // still stored, otherwise the config's display name; empty when there is no active config.
        val subscriptionName = activeConfig.value?.let { config ->
            val subscriptionId = config.subscriptionId
            if (subscriptionId != null) {
                ConfigStore.getSubscriptions(context).firstOrNull { it.id == subscriptionId }?.name
                    ?: ConfigStore.displayName(config)
            } else {
                ConfigStore.displayName(config)
            }
        } ?: ""
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(revision.value) {
            activeConfig.value = ConfigStore.getActiveConfig(context)
        }
        // Re-reads the active config each time the lifecycle resumes; the observer is removed on
        // dispose.
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    activeConfig.value = ConfigStore.getActiveConfig(context)
                }
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        DisposableEffect(context) {
            // Every non-connected event resets the baselines to the current totals. Example:
            // CONNECTING with upload 5000 sets the baseline to 5000 and shows 0, and CONNECTED
            // with 7000 then shows 2000. coerceAtLeast(0) shows 0 if a total ever drops below its
            // baseline.
            val listener: (VyomState, Long, Long) -> Unit = { newState, uploaded, downloaded ->
                state.value = newState
                if (newState != VyomState.CONNECTED) {
                    uploadBaseline.longValue = uploaded
                    downloadBaseline.longValue = downloaded
                    ipInfo.value = null
                }
                uploadBytes.longValue = (uploaded - uploadBaseline.longValue).coerceAtLeast(0L)
                downloadBytes.longValue = (downloaded - downloadBaseline.longValue).coerceAtLeast(0L)
            }
            // Seeded from the current tunnel state before registering, rather than waiting for a
            // listener callback.
            state.value = TunnelManager.state
            activeConfig.value = ConfigStore.getActiveConfig(context)
            TunnelManager.addListener(context, listener)
            onDispose { TunnelManager.removeListener(listener) }
        }
        // The loop runs until state changes, which cancels this effect. Each entry into CONNECTED
        // therefore counts up, one second per tick, from the zero set by the last non-connected
        // state.
        LaunchedEffect(state.value) {
            // Counts connection time while the tunnel is up
            if (state.value == VyomState.CONNECTED) {
                while (true) {
                    delay(1000L)
                    elapsedSeconds.longValue += 1
                }
            } else {
                elapsedSeconds.longValue = 0L
            }
        }
        // IP information is cleared whenever the state or active config id changes while the
        // tunnel is not CONNECTED.
        LaunchedEffect(state.value, activeConfig.value?.id) {
            if (state.value != VyomState.CONNECTED) ipInfo.value = null
        }
        // IpInfoFetcher is started afresh for each state or active-config change and is given the
        // screen's state, config, country-code and snackbar holders.
        LaunchedEffect(state.value, activeConfig.value?.id) {
            IpInfoFetcher(context, scope, state, activeConfig, countryCode, snackbarHostState, null).invoke(this, null)
        }
        // pickerVisible acts as a one-shot signal: when it is set true, it is reset at once and
        // onBack is called.
        LaunchedEffect(pickerVisible.value) {
            if (pickerVisible.value) {
                pickerVisible.value = false
                onBack()
            }
        }
        // In ERROR the status message names the active config; in every other state it is empty.
        LaunchedEffect(state.value, activeConfig.value?.id) {
            statusMessage.value = if (state.value == VyomState.ERROR) {
                activeConfig.value?.let { ConfigStore.displayName(it) } ?: ""
            } else {
                ""
            }
        }
        val elapsedText = remember(elapsedSeconds.longValue) {
            val seconds = elapsedSeconds.longValue
            String.format("", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }
        // A non-null result is shown in the import dialog for confirmation rather than imported
        // directly; the header's start button launches it with a null input.
        val launcher = rememberLauncherForActivityResult(androidx.fragment.app.ScanResultContract(4)) { result ->
            if (result != null) {
                importText.value = result.toString()
                showImportDialog.value = true
            }
        }
        // CONNECTING and STOPPING both map to the CONNECTING status. IDLE, DISCONNECTED, ERROR and
        // any other state that is neither connected nor busy map to DISCONNECTED.
        val isConnected = state.value == VyomState.CONNECTED
        val isBusy = state.value == VyomState.CONNECTING || state.value == VyomState.STOPPING
        val isIdle = state.value == VyomState.IDLE || state.value == VyomState.DISCONNECTED || state.value == VyomState.ERROR
        val status = if (isConnected) {
            ConnectionState.CONNECTED
        } else if (isBusy) {
            ConnectionState.CONNECTING
        } else {
            ConnectionState.DISCONNECTED
        }
        // Elapsed time is passed through DateUtils.formatElapsedTime; for example, 3725 seconds
        // becomes "1:02:05".
        Scaffold(
            topBar = {
                BrandHeader(
                    onStartClick = { launcher.launch(null) },
                    onEndClick = {
                        val clipboard = context.getSystemService(ClipboardManager::class.java)
                        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
                        scope.launch {
                            // The clipboard's first item is coerced to text, or an empty string
                            // when there is none, and passed to importConfigs. The active config
                            // is re-read after the import, and then the imported count is shown.
                            val count = ConfigStore.importConfigs(context, text)
                            activeConfig.value = ConfigStore.getActiveConfig(context)
                            snackbarHostState.showSnackbar("$count")
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = Color.Transparent,
        ) { padding ->
            ConnectionStatusContent(
                isConnected, subscriptionName, DateUtils.formatElapsedTime(elapsedSeconds.longValue), isIdle, context, onBack, status, scope,
                snackbarHostState, state, activeConfig, uploadBytes, downloadBytes, pickerVisible, false, countryCode, ping,
            ).invoke(padding, currentComposer, 0)
        }
        // The dialog closes and importText is cleared before the import starts, so the next
        // launcher result opens with only its own text.
        if (showImportDialog.value) {
            ImportConfigDialog(
                onDismiss = { showImportDialog.value = false },
                onImport = { text ->
                    showImportDialog.value = false
                    importText.value = ""
                    scope.launch {
                        val count = ConfigStore.importConfigs(context, text)
                        activeConfig.value = ConfigStore.getActiveConfig(context)
                        snackbarHostState.showSnackbar("$count")
                    }
                },
                initialText = importText.value,
            )
        }
    }

    /**
     * Top bar with an icon button at each end and a two-part title. Both title parts use the
     * onBackground color but differ in font family, size and letter spacing.
     */
    @JvmStatic
    @Composable
    fun BrandHeader(onStartClick: () -> Unit, onEndClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onStartClick) {
                Icon(Icons.Default.Menu, contentDescription = null)
            }
            Spacer(modifier = Modifier.weight(1f))
            val brandColor = MaterialTheme.colorScheme.onBackground
            val title = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = brandColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = BrandFontFamily,
                        letterSpacing = 0.3.sp,
                    ),
                ) {
                    append("Xora")
                }
                withStyle(
                    SpanStyle(
                        color = brandColor,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = BrandAccentFontFamily,
                        letterSpacing = 0.8.sp,
                    ),
                ) {
                    append("Net")
                }
            }
            Text(text = title)
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onEndClick) {
                Icon(Icons.Default.Settings, contentDescription = null)
            }
        }
    }

    /**
     * Draws a usage bar and a "used / total" line under a subscription name. It draws nothing when
     * userInfo is null, blank or yields no parsable pairs. Keys are lower-cased, and duplicate
     * keys keep the last value.
     */
    @Composable
    fun TrafficUsage(userInfo: String?) {
        val usage = remember(userInfo) {
            if (userInfo == null || userInfo.isBlank()) {
                null
            } else {
                // Parses key=value pairs such as upload, download and total
                val values = userInfo.split(*charArrayOf()).mapNotNull { entry ->
                    val parts = entry.trim().split(*charArrayOf(), limit = 2)
                    if (parts.size == 2) {
                        // Whole numbers parse directly; decimal or exponent forms are read as
                        // Double and truncated, so "1.5E9" becomes 1500000000.
                        val number = parts[1].trim().toLongOrNull() ?: parts[1].trim().toDoubleOrNull()?.toLong()
                        if (number != null) parts[0].trim().lowercase(Locale.ROOT) to number else null
                    } else {
                        null
                    }
                }.toMap()
                if (values.isNotEmpty()) {
                    val total = values["total"]?.takeIf { it > 0L }
                    // A missing upload or download counts as 0, and a negative sum is shown as 0.
                    // A total counts only when it is above zero.
                    val used = ((values["upload"] ?: 0L) + (values["download"] ?: 0L)).coerceAtLeast(0L)
                    SubscriptionUsage(used, total)
                } else {
                    null
                }
            }
        } ?: return
        val used = usage.used
        val total = usage.total
        // Example: upload 300 and download 200 with total 1000 give used 500 and a half-filled
        // bar. Used above total is capped at a full bar, and no total leaves progress null.
        val progress = total?.let { (used.toFloat() / it).coerceIn(0f, 1f) }
        Column(modifier = Modifier.padding(top = 5.dp, end = 8.dp)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.18f), RectangleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The fill is skipped at zero progress, leaving only the faint track.
                if (progress != null && progress > 0f) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progress)
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.primary, RectangleShape),
                    )
                }
            }
            val usedText = formatBytes(used)
            // Without a total, the second part reads the localized "Unlimited".
            val totalText = total?.let { formatBytes(it) } ?: localizedString("Unlimited")
            Text(
                text = "$usedText / $totalText",
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.72f),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    /**
     * Draws a pill with a label and a value in the given color. Values below 1000 show as the
     * plain integer; larger ones are divided by 1000 or by one million before formatting, using
     * decimal steps unlike formatBytes.
     */
    @JvmStatic
    @Composable
    @JvmName("TrafficLabel")
    fun TrafficLabel(label: String, value: Long, color: Color) {
        val valueText = when {
            value < 1000L -> "$value"
            value < 1000000L -> String.format("", value / 1000.0) + ""
            else -> String.format("", value / 1E06) + ""
        }
        Surface(shape = RoundedCornerShape(20.dp), color = color.copy(alpha = 0.1f)) {
            Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(text = label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                Text(text = valueText, color = color, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * Localized prompt text in the primary color.
     */
    @JvmField
    val pickServerContent: @Composable () -> Unit = {
        Text(
            text = localizedString("Pick server"),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }

    @JvmField
    val EmptyFieldLabel: @Composable () -> Unit = {}

    @JvmField
    val EmptyFieldPlaceholder: @Composable () -> Unit = {}

    @JvmField
    val EmptyTitleFieldLabel: @Composable () -> Unit = {}

    /**
     * When startTime, a millisecond timestamp, is positive, the seconds since startTime are added
     * to elapsed. Example: elapsed 60 with a start 30 s ago gives 90, shown as "01:30".
     */
    @JvmStatic
    @Composable
    fun timeLabel(label: String, startTime: Long, elapsed: Long) {
        Text(text = label + DateUtils.formatElapsedTime(elapsed + (if (startTime > 0L) (System.currentTimeMillis() - startTime) / 1000 else 0L)))
    }

    /**
     * Centered full-size message used for empty lists. The text is passed through localizedString,
     * so callers pass the untranslated text.
     */
    @JvmStatic
    @Composable
    fun SectionLabel(text: String, modifier: Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = localizedString(text),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Draws four bars with heights of 7.5, 11, 14.5 and 18 dp. Bars numbered up to level use the
     * full color and the rest are faded. Level 0 fades all four, level 2 fills the two shortest,
     * and any level of 4 or more fills all four.
     */
    @JvmStatic
    @Composable
    @JvmName("LoadingDots")
    fun LoadingDots(level: Int, color: Color) {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Bottom) {
            for (bar in 1..4) {
                Box(
                    modifier = Modifier
                        .width(3.5.dp)
                        .height((bar * 3.5f + 4).dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(if (bar <= level) color else color.copy(alpha = 0.2f), RectangleShape),
                )
            }
        }
    }

    /**
     * Round power button whose ring shows the status. While connecting, a partial arc spins.
     * Otherwise a ring fills clockwise from the top as connectedProgress animates toward 1 on
     * connect, and empties toward 0 when not connected. The background fades in primaryContainer
     * with the same progress, and the button scales to 0.94, 0.97 or 1 for disconnected,
     * connecting and connected.
     */
    @JvmStatic
    @Composable
    @JvmName("ConnectionIndicator")
    fun ConnectionIndicator(status: ConnectionState, size: Dp, onClick: () -> Unit) {
        // One full turn every 1400 ms at constant speed; the value is read only in the connecting
        // branch.
        val transition = rememberInfiniteTransition()
        val rotation = transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(1400, easing = LinearEasing)),
        )
        val primary = MaterialTheme.colorScheme.primary
        val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
        val primaryContainer = MaterialTheme.colorScheme.primaryContainer
        val surface = MaterialTheme.colorScheme.surface
        // The sweep gradient ends with primary, the same color it starts with, so both ends of the
        // sweep match.
        val ringBrush = Brush.sweepGradient(listOf(primary, primary.copy(alpha = 0.88f), onSurfaceVariant, primary))
        val isConnected = status == ConnectionState.CONNECTED
        val isConnecting = status == ConnectionState.CONNECTING
        val connectedProgress = animateFloatAsState(
            if (isConnected) 1f else 0f,
            tween(850, easing = FastOutSlowInEasing),
            label = "connected-progress",
        )
        val scale = animateFloatAsState(
            if (isConnected) 1f else if (isConnecting) 0.97f else 0.94f,
            tween(650, easing = FastOutSlowInEasing),
            label = "power-scale",
        )
        val iconColor = animateColorAsState(if (isConnected) primary else onSurfaceVariant, tween(650))
        Box(
            modifier = Modifier
                .size(size)
                .graphicsLayer {
                    // Scaling in graphicsLayer changes only the drawing, not the layout, so
                    // neighbouring content does not move while the scale animates.
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .clip(CircleShape)
                .drawBehind {
                    // The arc is inset by half the stroke so the whole stroke stays inside the
                    // clipped circle. Example: a 200 px box with an 18 px stroke gives a 9 px
                    // inset and a 182 px arc.
                    val strokeWidth = 6.dp.toPx()
                    val inset = strokeWidth / 2
                    val arcSize = Size(this.size.width - strokeWidth, this.size.height - strokeWidth)
                    drawCircle(color = surface)
                    drawCircle(color = primaryContainer.copy(alpha = connectedProgress.value))
                    // When not connecting, the code draws a faint full track plus the progress arc
                    // starting at -90 degrees, the top; at progress 0.5 the arc spans 180 degrees.
                    if (isConnecting) {
                        rotate(rotation.value) {
                            drawArc(
                                brush = ringBrush,
                                startAngle = 0f,
                                sweepAngle = 270f,
                                useCenter = false,
                                topLeft = Offset(inset, inset),
                                size = arcSize,
                                style = Stroke(strokeWidth, cap = StrokeCap.Round),
                            )
                        }
                    } else {
                        drawArc(
                            color = onSurfaceVariant.copy(alpha = 0.2f),
                            startAngle = -90f,
                            sweepAngle = 360f,
                            useCenter = false,
                            topLeft = Offset(inset, inset),
                            size = arcSize,
                            style = Stroke(strokeWidth),
                        )
                        drawArc(
                            brush = ringBrush,
                            startAngle = -90f,
                            sweepAngle = 360f * connectedProgress.value,
                            useCenter = false,
                            topLeft = Offset(inset, inset),
                            size = arcSize,
                            style = Stroke(strokeWidth, cap = StrokeCap.Round),
                        )
                    }
                }
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // Power glyph at 26% of the button size; its stroke width is 12% of the glyph's
            // smaller side.
            Box(
                modifier = Modifier
                    .size(size * 0.26f)
                    .drawBehind {
                        // Power symbol: open ring with a vertical bar
                        val strokeWidth = this.size.minDimension * 0.12f
                        // Starting at -60 and sweeping 300 degrees ends at -120, leaving a
                        // 60-degree gap centered on the top for the bar.
                        drawArc(
                            color = iconColor.value,
                            startAngle = -60f,
                            sweepAngle = 300f,
                            useCenter = false,
                            style = Stroke(strokeWidth, cap = StrokeCap.Round),
                        )
                        // The bar runs from the glyph's top edge to its center, through the gap.
                        drawLine(
                            color = iconColor.value,
                            start = Offset(center.x, 0f),
                            end = Offset(center.x, center.y),
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Round,
                        )
                    },
            )
        }
    }

    /**
     * Negative input is treated as 0. The value is divided by 1024 while it is at least 1024, at
     * most four times, and the number of divisions picks the unit. One decimal is kept when the
     * result is below 100 and at least one division happened. Example: 1536 gives 1.5 after one
     * division; 150000 gives about 146.5 after one division and is shown with no decimals; 500 is
     * not divided and has no decimals.
     */
    fun formatBytes(bytes: Long): String {
        var value = (if (bytes < 0L) 0L else bytes).toDouble()
        val units = arrayOf("", "", "", "", "")
        var index = 0
        while (value >= 1024.0 && index < 4) {
            value /= 1024.0
            index++
        }
        val decimals = if (value < 100.0 && index != 0) 1 else 0
        return String.format(Locale.US, "%." + decimals + "", value, units[index])
    }

    /**
     * Makes config the active one. If the tunnel is neither connected nor connecting, it stores
     * the id, updates the caller's state and shows the config's name. Otherwise it switches the
     * running tunnel first and stores the id only when switchConfig returns null. A returned error
     * string is shown instead of the name, and the previous selection stays.
     */
    fun selectConfig(
        selectedId: MutableState<String?>,
        context: Context,
        config: ServerConfig,
        scope: kotlinx.coroutines.CoroutineScope,
        snackbarHostState: SnackbarHostState,
    ) {
        val runtimeState = TunnelManager.state
        if (runtimeState != VyomState.CONNECTED && runtimeState != VyomState.CONNECTING) {
            ConfigStore.setActiveConfig(context, config.id)
            selectedId.value = config.id
            scope.launch { snackbarHostState.showSnackbar(ConfigStore.displayName(config)) }
            return
        }
        val error = TunnelManager.switchConfig(context, config.link, TunnelManager.routingOptions(), config.id)
        if (error == null) {
            ConfigStore.setActiveConfig(context, config.id)
            selectedId.value = config.id
        }
        scope.launch { snackbarHostState.showSnackbar(error ?: ConfigStore.displayName(config)) }
    }

    /**
     * Draws a row for one package with its icon, label, package name and a switch. The icon is
     * drawn into a bitmap once per package name. Any failure, such as a package that is not
     * installed, leaves icon null, and the first letter of the label is shown instead.
     */
    @Composable
    fun AppIconRow(app: AppInfo, onToggle: (Boolean) -> Unit) {
        val packageName = app.packageName
        val iconSize = 40.dp
        val context = LocalContext.current
        val icon = remember(packageName) {
            try {
                val pm = context.packageManager
                val drawable = pm.getApplicationInfo(packageName, 0).loadIcon(pm)
                val bitmap = try {
                    // A drawable without an intrinsic size reports -1; clamping to at least 1 px
                    // keeps createBitmap from rejecting the size.
                    val width = Math.max(drawable.intrinsicWidth, 1)
                    val height = Math.max(drawable.intrinsicHeight, 1)
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(canvas)
                    bitmap.asImageBitmap()
                } catch (_: Exception) {
                    null
                }
                bitmap?.let { BitmapPainter(it) }
            } catch (_: Exception) {
                null
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                modifier = Modifier.size(iconSize),
                shape = RoundedCornerShape(10.dp),
                color = MaterialTheme.colorScheme.secondaryContainer,
            ) {
                Box(contentAlignment = Alignment.Center) {
                    if (icon != null) {
                        Image(painter = icon, contentDescription = null, modifier = Modifier.fillMaxSize())
                    } else {
                        Text(text = app.appName.take(1).uppercase(Locale.ROOT))
                    }
                }
            }
            Spacer(modifier = Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = app.appName,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = app.packageName,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The switch only reports the requested state; the caller decides the new state and
            // recomposes with it.
            Switch(checked = app.isTunneled, onCheckedChange = onToggle, colors = appSwitchColors())
        }
    }

    /**
     * Derives a short label such as VLESS/WS/TLS. The JSON config is tried first: the first
     * outbound whose protocol is not blank, freedom, blackhole or dns decides the label. Its
     * transport comes from streamSettings.network or a per-protocol default. If the JSON yields
     * nothing, the label comes from the link. Any exception, or the absence of a usable protocol,
     * gives an empty string.
     */
    fun buildConfigName(config: ServerConfig): String {
        val raw = config.jsonConfig
        if (!raw.isBlank()) {
            val fromJson = runCatching {
                val outbounds = JSONObject(raw).optJSONArray("outbounds") ?: return@runCatching null
                for (index in 0 until outbounds.length()) {
                    val ob = outbounds.optJSONObject(index) ?: continue
                    val protocol = ob.optString("protocol").lowercase(Locale.ROOT)
                    // Outbounds with these protocols are skipped, so a config whose outbounds are
                    // all of these kinds falls through to the link.
                    if (protocol.isBlank() || protocol in setOf("freedom", "blackhole", "dns")) continue
                    val stream = ob.optJSONObject("streamSettings")
                    val transport = stream?.optString("network").orEmpty().ifBlank {
                        when (protocol) {
                            "shadowsocks" -> "tcp"
                            "wireguard" -> "udp"
                            "hysteria2" -> "udp"
                            "ss" -> "tcp"
                            "mieru" -> "tcp"
                            else -> ""
                        }
                    }
                    val security = stream?.optString("security").orEmpty()
                    // Returns on the first eligible outbound and ignores later ones. Example:
                    // protocol vless, network ws and security tls give VLESS/WS/TLS; a security of
                    // none is dropped.
                    return@runCatching joinProtocolLabel(
                        protocol,
                        transport,
                        if (security.isBlank() || security.equals("none", ignoreCase = true)) null else security,
                    )
                }
                null
            }.getOrNull()
            if (fromJson != null && !fromJson.isBlank()) return fromJson
        }
        return runCatching {
            val uri = Uri.parse(config.link.replace("", "hysteria2://").replace("mierus://", "mieru://"))
            // A stored protocol takes precedence over the URI scheme unless it is "json" or
            // "unknown".
            val declared = config.protocol.takeUnless { it == "json" || it == "unknown" }
            val scheme = declared ?: uri.scheme ?: ""
            if (!scheme.isBlank()) {
                val transport = uri.getQueryParameter("type")
                    ?: uri.getQueryParameter("transport")
                    ?: when (scheme.lowercase(Locale.ROOT)) {
                        "shadowsocks" -> "tcp"
                        "wireguard" -> "udp"
                        "hysteria2" -> "udp"
                        "ss" -> "tcp"
                        "wg" -> "udp"
                        "hy2" -> "udp"
                        "ssr" -> "tcp"
                        "mieru" -> "tcp"
                        else -> null
                    }
                val security = uri.getQueryParameter("security")
                joinProtocolLabel(
                    scheme,
                    transport,
                    if (security != null && !security.isBlank() && !security.equals("none", ignoreCase = true)) security else null,
                ).ifBlank { "" }
            } else {
                ""
            }
        }.getOrDefault("")
    }

    /**
     * Replaces all three snapshots with fresh reads from ConfigStore; callers run it after a write
     * so the screen shows the stored order, active id and contents.
     */
    @JvmStatic
    fun refreshState(
        context: Context,
        configs: MutableState<List<ServerConfig>>,
        subscriptions: MutableState<List<SubscriptionSource>>,
        activeId: MutableState<String?>,
    ) {
        configs.value = ConfigStore.getProfiles(context)
        subscriptions.value = ConfigStore.getSubscriptions(context)
        activeId.value = ConfigStore.getActiveConfig(context)?.id
    }

    // Pinned subscriptions come first; an unpinned one goes back to where it was before
    fun togglePin(context: Context, subscription: SubscriptionSource) = synchronized(ConfigStore.lock) {
        // The read and the save both happen under ConfigStore.lock, so other code holding that
        // lock cannot change the list in between.
        val all = ConfigStore.getSubscriptions(context)
        val current = all.firstOrNull { it.id == subscription.id } ?: return@synchronized
        if (!current.pinned) {
            // Pinning records the subscription's index among the unpinned ones, then sorts the
            // list with SubscriptionComparator(1). Example: with unpinned A, B, C, pinning B
            // stores 1.
            val position = all.filter { !it.pinned }.indexOfFirst { it.id == current.id }.coerceAtLeast(0)
            ConfigStore.saveSubscriptions(
                context,
                all.map { if (it.id == current.id) it.copy(isPinned = true, positionBeforePin = position) else it }
                    .sortedWith(SubscriptionComparator(1)),
            )
        } else {
            // Unpinning puts the subscription back among the other unpinned ones at its saved
            // index, clamped to their count. Example: a saved 1 with others A, C gives A, B, C; a
            // saved 5 with two others appends it, and so does a missing saved index. Pinned
            // subscriptions keep their order ahead of the rest.
            val others = ArrayList(all.filter { !it.pinned && it.id != current.id })
            others.add((current.positionBeforePin ?: others.size).coerceIn(0, others.size), current.copy(isPinned = false, positionBeforePin = null))
            ConfigStore.saveSubscriptions(context, all.filter { it.pinned && it.id != current.id } + others)
        }
    }

    /**
     * Moves a config within its own group, meaning the configs that share its subscriptionId, with
     * null meaning manual. direction is a signed step count, and the target is clamped to the
     * group. Example: in group a, b, c, d, moving b by +5 gives a, c, d, b.
     */
    fun moveConfig(context: Context, configs: MutableState<List<ServerConfig>>, fromItem: ServerConfig, direction: Int) {
        val currentProvider = configs.value.filter { item -> item.subscriptionId == fromItem.subscriptionId }.toMutableList()
        val fromIndex = currentProvider.indexOfFirst { it.id == fromItem.id }
        if (fromIndex < 0) return
        val toIndex = (direction + fromIndex).coerceIn(0, currentProvider.size - 1)
        if (fromIndex == toIndex) return
        // Updates the screen first. Each slot in the full list held by a group member takes the
        // next config in the new group order, so other groups keep their positions. Example: a, x,
        // b, c, y, d with the group above becomes a, x, c, d, y, b.
        currentProvider.add(toIndex, currentProvider.removeAt(fromIndex))
        // Items of the group take the group's slots in their new order
        val reordered = currentProvider.iterator()
        val groupIds = HashSet<String>()
        currentProvider.forEach { groupIds.add(it.id) }
        configs.value = configs.value.map { item ->
            if (groupIds.contains(item.id)) reordered.next() else item
        }
        val orderedIds = currentProvider.map { it.id }
        if (orderedIds.size < 2) return
        // Persisting re-reads the stored profiles under ConfigStore.lock instead of using the
        // screen's copy. For a subscription group, its id is added to the
        // custom_config_order_subscriptions set, which is copied into a new set before being
        // written back.
        synchronized(ConfigStore.lock) {
            val profiles = ArrayList(ConfigStore.getProfiles(context))
            val byId = LinkedHashMap<String, ServerConfig>()
            profiles.forEach { byId[it.id] = it }
            val first = orderedIds.mapNotNull { byId[it] }.firstOrNull()
            val subscriptionId = first?.subscriptionId
            if (subscriptionId != null) {
                val ordered = ConfigStore.getCustomOrderSubscriptions(context).toMutableSet()
                ordered.add(subscriptionId)
                val prefs: SharedPreferences = context.getSharedPreferences("welmero_proxy_configs", 0)
                prefs.edit().putStringSet("custom_config_order_subscriptions", ordered).apply()
            }
            // Applies the same slot substitution to the stored list. Ids no longer stored are
            // skipped, and once the replacements run out, the remaining slots keep their configs.
            val replacements = orderedIds.mapNotNull { byId[it] }.iterator()
            for (i in profiles.indices) {
                if (orderedIds.contains(profiles[i].id) && replacements.hasNext()) {
                    profiles[i] = replacements.next()
                }
            }
            ConfigStore.replaceProfiles(context, profiles)
        }
    }

    /**
     * Joins protocol, transport and security with '/', dropping parts that are blank, "none", or a
     * repeat of an earlier part. Example: ("ss", "shadowsocks", null) gives SHADOWSOCKS, because
     * the normalized transport equals the core; ("hy2", "udp", "tls") gives HYSTERIA2/UDP/TLS.
     */
    fun joinProtocolLabel(
        protocol: String,
        transport: String?,
        security: String?,
    ): String {
        val core = normalizeProtocol(protocol)
        val transportLabel = transport?.takeIf { it.isNotBlank() }?.let(::normalizeProtocol)?.takeUnless { it == core }
        val securityLabel = security?.takeIf { it.isNotBlank() && !it.equals("none", ignoreCase = true) }?.uppercase(Locale.ROOT)?.takeUnless { it == core || it == transportLabel }
        return listOfNotNull(core, transportLabel, securityLabel).joinToString("/")
    }

    /**
     * Maps short aliases to one name and upper-cases everything else with Locale.ROOT, so the
     * result does not depend on the device language; for example, wg gives WIREGUARD.
     */
    fun normalizeProtocol(protocol: String): String =
        when (protocol.lowercase(Locale.ROOT)) {
            "shadowsocks", "ss" -> "SHADOWSOCKS"
            "wireguard", "wg" -> "WIREGUARD"
            "hysteria2", "hy2" -> "HYSTERIA2"
            else -> protocol.uppercase(Locale.ROOT)
        }

    @JvmField
    val BackArrowIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack, contentDescription = null) }

    @JvmField
    val CachedLambda14: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}

    @JvmField
    val CachedLambda17: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}

    @JvmField
    val CachedLambda28: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}

    // Content lambdas that the Java files read: the items of a subscription source's menu, dialog
    // buttons and field labels.
    @JvmField
    val PinIcon: androidx.compose.runtime.internal.ComposableLambda = (@Composable { Icon(Icons.Default.PushPin, contentDescription = null) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val EditLabel: androidx.compose.runtime.internal.ComposableLambda = (@Composable { Text(localizedString("Edit")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val EditIcon: androidx.compose.runtime.internal.ComposableLambda = (@Composable { Icon(Icons.Default.Edit, contentDescription = null) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val DeleteLabel: androidx.compose.runtime.internal.ComposableLambda = (@Composable { Text(localizedString("Delete")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val DeleteIcon: androidx.compose.runtime.internal.ComposableLambda = (@Composable { Icon(Icons.Default.Delete, contentDescription = null) }) as androidx.compose.runtime.internal.ComposableLambda

    /**
     * These button-content variants take the row scope as an ignored parameter, matching the
     * content slot of text buttons.
     */
    @JvmField
    val SaveLabel: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: androidx.compose.foundation.layout.RowScope -> Text(localizedString("Save")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val buttonLabel: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: androidx.compose.foundation.layout.RowScope -> Text(localizedString("Save")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val closeButtonContent: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: androidx.compose.foundation.layout.RowScope -> Text(localizedString("Close")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val cancelButtonContent: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: androidx.compose.foundation.layout.RowScope -> Text(localizedString("Cancel")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val okButtonContent: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: androidx.compose.foundation.layout.RowScope -> Text(localizedString("OK")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val dismissButtonContent: androidx.compose.runtime.internal.ComposableLambda = (@Composable { _: androidx.compose.foundation.layout.RowScope -> Text(localizedString("Dismiss")) }) as androidx.compose.runtime.internal.ComposableLambda

    @JvmField
    val inputLabelContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1, false, ComposeContentDispatcher(0, 0.toByte()))

    @JvmField
    val textFieldPlaceholder: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1, false, ComposeContentDispatcher(4, 0.toByte()))

    /**
     * Add button text; unlike the lambdas above, it is not passed through localizedString.
     */
    @JvmField
    val AddLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Add") }

    // The last item of the split tunnelling list: a gap below the rows.
    @JvmField
    val ListEndSpacer: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(38, false, app.ui2.ActionIconLambda(15))
}
