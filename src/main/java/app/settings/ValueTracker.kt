/*
 * Wraps one subscription's "Ping all" run as a suspend function that a coroutine launch can take
 * as its body. The constructor captures the subscription, its server list and the screen states.
 * invoke does not use the scope it is launched in: it passes everything to pingProfilesAction,
 * together with the scope stored at construction.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config.ServerConfig
import app.config.SubscriptionSource
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

// The "Ping all" job of one subscription, as a coroutine body.
class ValueTracker(
    private val profile: SubscriptionSource,
    private val configs: ArrayList<ServerConfig>,
    private val context: Context,
    private val isActive: AtomicBoolean,
    private val snackbarHost: SnackbarHostState,
    private val loadingProfiles: MutableState<Set<String>>,
    private val activeId: MutableState<String?>,
    private val scope: CoroutineScope,
    private val configsState: MutableState<List<ServerConfig>>,
    private val subscriptionsState: MutableState<List<SubscriptionSource>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        pingProfilesAction(profile, configs, context, isActive, snackbarHost, loadingProfiles, activeId, scope, configsState, subscriptionsState)
    }
}
