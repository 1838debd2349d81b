/*
 * Renders one standalone server config as a lazy list row: a ConfigCard for the config at the
 * index, followed by a faint divider. The card's active flag comes from comparing the config id
 * with selectedNameState, and its pending flag from pendingIdsState. The callbacks are remembered
 * per config and write to the shared states passed in.
 */
package app.settings

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.ServerConfig
import app.config.SubscriptionSource
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

class ServerSingleItem(
    private val configs: List<ServerConfig>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: androidx.lifecycle.s_2,
    private val busy: AtomicBoolean,
    private val selectedNameState: MutableState<String?>,
    private val configsState: MutableState<List<ServerConfig>>,
    private val selectedIdsState: MutableState<List<SubscriptionSource>>,
    private val snackbarState: SnackbarHostState,
    private val pendingIdsState: MutableState<Set<String>>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(cardContent: LazyItemScope, index: Int) {
        val config = configs[index]
        val modifier = with(cardContent) { Modifier.animateItem(placementSpec = tween(220)) }
        // selectedNameState holds a config id here, so only an exact id match marks the card
        // active, and a null selection marks none.
        val active = config.id == selectedNameState.value
        val itemAction = remember(context, config) {
            ServerSelectLambda(context, config, configsState, selectedIdsState, selectedNameState)
        }
        val snackbarAction = remember(context, coroutineScope, config) {
            ActionLambda(selectedNameState, context, config, coroutineScope, snackbarState)
        }
        val updateAction = remember(context, config) {
            // The config list state goes through an unchecked cast. The trailing 1 is passed where
            // subscription rows pass 0.
            ConfigReorderListener(config, context, configsState as MutableState<List<Any>>, 1)
        }
        val pending = pendingIdsState.value.contains(config.id)
        // A replaced config or lifecycle owner gets a new action, while the pending id set stays
        // shared and is not a key.
        val pendingAction = remember(config, lifecycleOwner, context, busy) {
            LaunchAppFilterAction(config, lifecycleOwner, pendingIdsState, context, busy, configsState, selectedIdsState, selectedNameState)
        }
        ConnectionScreens.ConfigCard(
            modifier,
            config,
            active,
            itemAction,
            snackbarAction,
            updateAction,
            pending,
            pendingAction as () -> Unit
        )
        // The divider follows each card, inset 16 dp on both sides, in the outline colour at 18
        // percent alpha.
        HorizontalDivider(
            Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.18f)
        )
    }
}
