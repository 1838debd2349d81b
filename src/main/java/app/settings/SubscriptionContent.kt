/*
 * Draws one subscription source as a column with a header, an optional note, a status row and,
 * when expanded, one row per server config. The header toggles expansion and holds a menu to edit,
 * pin or unpin, and delete the source. The status row shows the config count and update interval,
 * the last error or update time, any planned retry, and the update and ping-all buttons. Apart
 * from menuExpanded, all state is passed in by the caller and each tap is reported through a
 * callback. Texts go through localizedString with positional format arguments, and timestamps are
 * formatted with java.text.DateFormat.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.config.ConfigStore
import app.config.ServerConfig
import app.config.SubscriptionSource
import app.strings.LocalAppResources
import app.strings.localizedString
import java.text.DateFormat
import java.util.Date

/**
 * loading and syncing disable their buttons and swap the icons for spinners, and selectedIds marks
 * configs whose ping is running. currentConfig is compared with each config id to highlight the
 * selected row.
 */
@Composable
fun SubscriptionItem(
    onToggleExpanded: () -> Unit,
    profile: SubscriptionSource,
    isExpanded: Boolean,
    configs: ArrayList<ServerConfig>,
    menuExpanded: MutableState<Boolean>,
    onEdit: () -> Unit,
    onTogglePinned: () -> Unit,
    onDelete: () -> Unit,
    onUpdate: () -> Unit,
    loading: Boolean,
    onSync: () -> Unit,
    syncing: Boolean,
    currentConfig: String,
    onSelectConfig: (String) -> Unit,
    onEditConfig: (String) -> Unit,
    onPingConfig: (ServerConfig, String) -> Unit,
    selectedIds: Set<String>,
    onDeleteConfig: (String) -> Unit
) {
    Column {
        // A tap anywhere on this header calls onToggleExpanded; the chevron near the end only
        // shows the state and has no click handler of its own.
        Row(
            modifier = Modifier
                .clickable(onClick = onToggleExpanded)
                .padding(start = 14.dp, top = 12.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = subscriptionIcon(),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives the name and URL column the width left over, so the chevron and
            // menu button keep their natural size.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = profile.name,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The pin icon appears beside the name only for pinned sources, and it carries
                    // a content description so screen readers still announce it.
                    if (profile.pinned) {
                        Spacer(Modifier.width(6.dp))
                        Icon(
                            imageVector = pinnedIcon(),
                            contentDescription = localizedString("Pinned"),
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
                // Firebase sources hide their URL
                Text(
                    text = if (profile.sourceType == "firebase") localizedString("Locked") else profile.url,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Icon(
                imageVector = if (isExpanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore,
                contentDescription = localizedString("Expand subscription"),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // The Box anchors the DropdownMenu to the menu button, so the menu opens at the
            // button's position.
            Box {
                IconButton(onClick = { menuExpanded.value = true }) {
                    MoreOptionsIcon()
                }
                // Opening and dismissing both write to the caller's menuExpanded state, so the
                // caller can also close the menu.
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false }
                ) {
                    SourceMenuItems(onEdit, onTogglePinned, onDelete, profile, menuExpanded)
                }
            }
        }
        // Copied into a local val so the null check smart-casts it; a property of another class
        // could not be smart-cast.
        val note = profile.note
        if (note != null) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 4.dp),
                shape = RoundedCornerShape(10.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.09f)
            ) {
                Text(text = note)
            }
        }
        // The bottom padding here is the only gap before the divider or the next source.
        Row(
            modifier = Modifier.padding(start = 14.dp, end = 6.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = localizedString("%1\$s configs · every %2\$s h", configs.size, profile.updateIntervalHours),
                    style = MaterialTheme.typography.labelMedium
                )
                val lastUpdated = profile.lastUpdatedAt
                val lastError = profile.lastError
                // Chooses the text by priority: the error first, then the update time if
                // lastUpdated is above 0, else "Not updated yet". For example, no error and
                // lastUpdated 0 gives "Not updated yet".
                Text(
                    text = if (lastError != null) lastError else if (lastUpdated > 0) {
                        // App resources from LocalAppResources take precedence, so the date
                        // follows the app's chosen locale; the context resources are used only
                        // when none are provided.
                        val resources = LocalAppResources.current ?: LocalContext.current.resources
                        val locale = resources.configuration.locales[0]
                        localizedString(
                            "Updated: %1\$s",
                            remember(lastUpdated, locale) {
                                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(Date(lastUpdated))
                            }
                        )
                    } else localizedString("Not updated yet"),
                    color = if (lastError == null) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
                // Sits below the status text inside the weighted column and takes no space when no
                // retry is planned.
                RetryStatus(profile.retryAt)
            }
            // Disabled while loading, so a second update can't be started from this button until
            // the first one finishes.
            IconButton(onClick = onUpdate, enabled = !loading) {
                UpdateButtonIcon(loading)
            }
            // The ping-all button follows the same pattern, keyed on syncing instead of loading.
            IconButton(onClick = onSync, enabled = !syncing) {
                SyncButtonIcon(syncing)
            }
        }

        if (isExpanded) {
            HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f))
            // An empty list shows a note rather than nothing, so an expanded empty source still
            // looks expanded.
            if (configs.isEmpty()) {
                Text(
                    text = localizedString("No configurations"),
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                // key(config.id) ties each row's composition to its config id rather than its
                // position, so reordering or removing configs doesn't move row state onto another
                // config.
                configs.forEach { config ->
                    key(config.id) {
                        ConfigRow(
                            config = config,
                            selected = config.id == currentConfig,
                            onSelect = { onSelectConfig(config.id) },
                            onEdit = { onEditConfig(config.id) },
                            onPing = { value: String -> onPingConfig(config, value) },
                            pinging = selectedIds.contains(config.id),
                            onDelete = { onDeleteConfig(config.id) },
                            showActions = true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Icons are exposed as plain functions so the header and the pinned marker share one choice of
 * vector.
 */
fun subscriptionIcon(): ImageVector = Icons.Outlined.Subscriptions

fun pinnedIcon(): ImageVector = Icons.Outlined.PushPin

@Composable
fun MoreOptionsIcon() {
    Icon(Icons.Outlined.MoreVert, contentDescription = localizedString("More options"))
}

// Every item closes the menu before it acts.
@Composable
fun SourceMenuItems(
    onEdit: () -> Unit,
    onTogglePinned: () -> Unit,
    onDelete: () -> Unit,
    profile: SubscriptionSource,
    menuExpanded: MutableState<Boolean>
) {
    DropdownMenuItem(text = { Text(localizedString("Edit")) }, onClick = {
        menuExpanded.value = false
        onEdit()
    })
    // The label shows the current pinned state; the toggling itself is left to onTogglePinned.
    DropdownMenuItem(text = { Text(localizedString(if (profile.pinned) "Unpin" else "Pin")) }, onClick = {
        menuExpanded.value = false
        onTogglePinned()
    })
    DropdownMenuItem(text = { Text(localizedString("Delete")) }, onClick = {
        menuExpanded.value = false
        onDelete()
    })
}

// A failed update is retried at retryAt; 0 means no retry is planned.
@Composable
fun RetryStatus(retryAt: Long) {
    // The time uses the default locale and only a short time format, unlike the update line, which
    // uses the resolved locale and date plus time.
    if (retryAt > 0) {
        Text(
            text = localizedString("Retry: %1\$s", DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(retryAt))),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun UpdateButtonIcon(loading: Boolean) {
    // 18dp with a 2dp stroke keeps the spinner inside the IconButton's bounds, so the row doesn't
    // change height while loading.
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        Icon(Icons.Outlined.Refresh, contentDescription = localizedString("Update"))
    }
}

@Composable
fun SyncButtonIcon(syncing: Boolean) {
    if (syncing) {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        // The Sync icon is announced as "Ping all", matching what onSync is wired to by the
        // caller.
        Icon(Icons.Outlined.Sync, contentDescription = localizedString("Ping all"))
    }
}

// One config of an expanded subscription: tap selects it; the latency box pings it with its id.
@Composable
fun ConfigRow(
    config: ServerConfig,
    selected: Boolean,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
    onPing: (String) -> Unit,
    pinging: Boolean,
    onDelete: () -> Unit,
    showActions: Boolean
) {
    // A tap anywhere on the row except the latency box and the action buttons calls onSelect.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A selected config gets the primary color and a semibold weight; long names are cut to
        // one line with an ellipsis.
        Text(
            text = ConfigStore.displayName(config),
            modifier = Modifier.weight(1f),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The padding after clickable lies inside the touch area, which enlarges the target; the
        // box is disabled while pinging, so repeated taps don't queue pings.
        Box(
            modifier = Modifier.clickable(enabled = !pinging) { onPing(config.id) }.padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Branches are checked in order: a running ping wins, then a known latency, then a
            // past failure. For example, latency 120 with lastPingFailure set shows "120"; with no
            // latency and no failure it shows "Ping".
            when {
                pinging -> CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                config.latency != null -> Text(text = "${config.latency}", style = MaterialTheme.typography.labelSmall)
                config.lastPingFailure > 0L -> Text(text = "!", color = MaterialTheme.colorScheme.error)
                else -> Text(text = localizedString("Ping"), style = MaterialTheme.typography.labelSmall)
            }
        }
        // SubscriptionItem always passes true, so its rows always show the edit and delete
        // buttons.
        if (showActions) {
            IconButton(onClick = onEdit) {
                Icon(Icons.Outlined.Edit, contentDescription = localizedString("Edit"))
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Outlined.Delete, contentDescription = localizedString("Delete"))
            }
        }
    }
}
