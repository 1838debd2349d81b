package app.core

import app.config.CloudSubscriptionRepository
import app.main.StartupCoroutine
import com.welmero.xoranetapp.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sb.CoroutineBuilders
import zb.DispatcherHolder

/**
 * Suspend lambda group; kind 9 activates the cloud subscription of an activation link, hands the
 * stored configs to the service.
 */
class CoroutineTask(
    private val target: Any?,
    private val argument: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = target as MainActivity
        // A failed activation leaves the stored configs and the screen as they were.
        runCatching { CloudSubscriptionRepository.activateCloudSubscription(activity, argument as String) }
            .onSuccess { CoroutineBuilders.withContext(DispatcherHolder.io, StartupCoroutine(activity, null, 1)) }
    }
}
