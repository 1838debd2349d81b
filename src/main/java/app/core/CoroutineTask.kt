package app.core

import android.widget.Toast
import app.config.CloudSubscriptionRepository
import app.main.StartupCoroutine
import com.welmero.xoranetapp.MainActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import coroutines.BuildersKt

/**
 * Suspend lambda group; kind 9 activates the cloud subscription of an activation link, hands the
 * stored configs to the service, or shows why it failed.
 */
class CoroutineTask(
    private val target: Any?,
    private val argument: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = target as MainActivity
        // A failed activation leaves the stored configs as they were and shows its error.
        runCatching { CloudSubscriptionRepository.activateCloudSubscription(activity, argument as String) }
            .onSuccess { BuildersKt.withContext(Dispatchers.IO, StartupCoroutine(activity, null, 1)) }
            .onFailure { if (it !is CancellationException) Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show() }
    }
}
