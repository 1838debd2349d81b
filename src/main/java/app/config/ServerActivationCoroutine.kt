package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Runs the list work for the given source on a background dispatcher
@Suppress("UNCHECKED_CAST")
private suspend fun loadCloudList(configs: List<ServerConfig>, source: SubscriptionSource): Any? {
    // The cast lets the block serve as the withContext body; its result is returned unchanged.
    return withContext(
        kotlinx.coroutines.Dispatchers.IO,
        androidx.lifecycle.CoroutineBodies(configs, source, null, 2) as suspend CoroutineScope.() -> Any?
    )
}
