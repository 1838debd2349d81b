/*
 * Pings all configs of one subscription source on Dispatchers.IO and saves the results. It then
 * applies them and shows an available-count snackbar, but only if the shared pinging flag is still
 * set. The profile id stays in loadingProfiles while pinging and saving run.
 */
package app.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.config.ServerConfig
import app.config.SubscriptionSource
import app.strings.formatLocalized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

suspend fun pingProfilesAction(
    profile: SubscriptionSource,
    configs: ArrayList<ServerConfig>,
    context: Context,
    pingingProfiles: AtomicBoolean,
    snackbarHost: SnackbarHostState,
    loadingProfiles: MutableState<Set<String>>,
    failedPings: MutableState<String?>,
    scope: CoroutineScope,
    latencies: MutableState<List<ServerConfig>>,
    pingResults: MutableState<List<SubscriptionSource>>
) {
    // Assigns a new set rather than changing the old one, so Compose observers of loadingProfiles
    // see the id being added.
    loadingProfiles.value = loadingProfiles.value + profile.id
    val results = try {
        // Despite its name, orderedIds holds the sorted ServerConfig list; the order comes from a
        // comparator built from failedPings.
        val orderedIds = configs.sortedWith(pingOrderComparator(failedPings))
        val pinged = withContext(Dispatchers.IO) {
            // The callback hands each id and value, together with the caller's scope, to
            // recordLatency.
            pingConfigs(
                ctx = context,
                configIds = orderedIds,
                onPingResult = { id, value ->
                    recordLatency(scope, latencies, id, value)
                }
            )
        }
        withContext(Dispatchers.IO) {
            // Runs only after pingConfigs has returned, so the whole batch is saved at once.
            savePingResults(context, pinged)
        }
        pinged
    } finally {
        // Runs even when pinging or saving throws, so the profile never stays marked as loading.
        loadingProfiles.value = loadingProfiles.value - profile.id
    }
    // If the flag was cleared meanwhile, results stay saved but are not applied or announced.
    if (pingingProfiles.get()) {
        applyPingResults(context, latencies, pingResults, failedPings)
        // Null values count as failures; for example, 3 non-null results out of 5 configs shows
        // "Ping: 3/5 available".
        val availableCount = results.values.count { it != null }
        snackbarHost.showSnackbar(
            formatLocalized(
                context,
                "Ping: %1\$s/%2\$s available",
                availableCount,
                configs.size
            )
        )
    }
}
