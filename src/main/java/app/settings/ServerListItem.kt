/*
 * Renders one subscription row of a lazy list. It picks the subscription by index, narrows its
 * configs by the search query, and takes the expanded, active and pending flags from shared id
 * sets. It then passes these, with a set of remembered action objects, to
 * ConnectionScreens.ConfigListItem. All state is held by the caller, so the reads here recompose
 * the row when those states change, and the actions write back to the same states.
 */
package app.settings

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.config.ServerConfig
import app.config.SubscriptionSource
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lazy list item content for one subscription and its server configs.
 */
class ServerListItem(
    private val configs: List<SubscriptionSource>,
    private val query: String,
    private val context: Context,
    private val lifecycleOwner: androidx.lifecycle.s_2,
    private val busy: AtomicBoolean,
    private val coroutineScope: CoroutineScope,
    private val configsState: MutableState<List<ServerConfig>>,
    private val selectedIdsState: MutableState<Set<String>>,
    private val activeIdsState: MutableState<Set<String>>,
    private val pendingIdsState: MutableState<Set<String>>,
    private val selectedNameState: MutableState<String?>,
    private val selectionState: MutableState<List<SubscriptionSource>>,
    private val statusState: MutableState<SubscriptionSource?>,
    private val snackbarState: SnackbarHostState,
    private val favoriteIdsState: MutableState<Set<String>>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(cardContent: LazyItemScope, index: Int) {
        // index must lie within configs; an out-of-range index throws.
        val subscription = configs[index]
        val allConfigs = configsState.value
        // A config belongs to the subscription when its subscriptionId equals the subscription id.
        // The full list is scanned on every recomposition.
        val subscriptionConfigs = allConfigs.filter { it.subscriptionId == subscription.id }
        // Matching ignores case. An empty query is contained in every string, so it counts as a
        // match too.
        val matchesSub = subscription.name.contains(query, true) || subscription.url.contains(query, true)
        // A blank query or a match on the subscription itself keeps all of its configs
        val visibleConfigs = if (query.isBlank() || matchesSub) {
            subscriptionConfigs
        } else {
            // Example: with query "de" and a subscription named "Main" whose url lacks "de", only
            // configs whose name, address, raw input or built name contains "de" in any case stay
            // visible.
            subscriptionConfigs.filter { config ->
                config.name.contains(query, true) ||
                    config.serverAddress.contains(query, true) ||
                    config.rawInput.contains(query, true) ||
                    ConnectionScreens.buildConfigName(config).contains(query, true)
            }
        }
        val modifier = with(cardContent) { Modifier.animateItem(placementSpec = tween(220)) }
        // Any non-blank query forces the row open so the filtered matches are visible. Otherwise
        // the row is open only while its id is in selectedIdsState.
        val expanded = query.isNotBlank() || selectedIdsState.value.contains(subscription.id)
        val active = activeIdsState.value.contains(subscription.id)
        val pending = pendingIdsState.value.contains(subscription.id)
        val selectedConnectionSummary = selectedNameState.value
        // The remember keys tie each action to its inputs, so a new object is built only when a
        // listed key changes. The state holders are passed in but are not keys.
        val expandAction = remember(subscription, context) {
            SubscriptionExpandAction(subscription, context, selectedIdsState)
        }
        val updateAction = remember(context, subscription) {
            // The selection state goes through an unchecked cast to the list type the listener
            // takes. The final argument is 0 here, while single config rows pass 1.
            ConfigReorderListener(subscription, context, selectionState as MutableState<List<Any>>, 0)
        }
        val itemAction = remember(context, subscription) {
            PinToggleLambda(context, subscription, configsState, selectionState, selectedNameState)
        }
        val statusAction = remember(subscription) {
            SetStateAction(subscription, statusState)
        }
        val jobAction = remember(subscription, lifecycleOwner, context, busy) {
            ScreenLaunchAction(
                subscription, lifecycleOwner, pendingIdsState, busy, context,
                snackbarState, configsState, selectionState, selectedNameState
            )
        }
        // visibleConfigs is a key, so a changed query or config list rebuilds this action with a
        // fresh copy of the visible configs.
        val listAction = remember(subscription, lifecycleOwner, visibleConfigs, context, coroutineScope, busy) {
            ImportSubscriptionAction(
                subscription, lifecycleOwner, activeIdsState, ArrayList(visibleConfigs), context, busy,
                snackbarState, selectedNameState, coroutineScope, configsState, selectionState
            )
        }
        val stateAction = remember(context, subscription) {
            RemoveItemAction(context, subscription, selectedIdsState, configsState, selectionState, selectedNameState)
        }
        val referenceAction = remember(context, coroutineScope) {
            SelectConfigAction(selectedNameState, context, coroutineScope, snackbarState)
        }
        val configStateAction = remember(context) {
            StartTunnelingAction(context, configsState, selectionState, selectedNameState)
        }
        val moveAction = remember(context) {
            MoveConfigAction(context, configsState)
        }
        val favoriteIds = favoriteIdsState.value
        val favoriteAction = remember(lifecycleOwner, context, busy) {
            UniqueItemLauncher(lifecycleOwner, favoriteIdsState, context, busy, configsState, selectionState, selectedNameState)
        }
        // The casts hand the action objects over as plain function types, which is what
        // ConfigListItem's parameters expect.
        ConnectionScreens.ConfigListItem(
            modifier,
            subscription,
            ArrayList(visibleConfigs),
            expanded,
            active,
            pending,
            selectedConnectionSummary,
            expandAction,
            updateAction,
            itemAction,
            statusAction as () -> Unit,
            jobAction as () -> Unit,
            listAction as () -> Unit,
            stateAction as () -> Unit,
            referenceAction,
            configStateAction as (ServerConfig) -> Unit,
            moveAction,
            favoriteIds,
            favoriteAction as (ServerConfig) -> Unit
        )
    }
}
