package app.util

import android.content.Context
import app.config.ConfigStore
import app.config.SubscriptionUpdater
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/** Automatic subscription updates: one pending run, set for the earliest source that falls due. */
object SubscriptionAutoUpdate {
    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "SubscriptionAutoUpdate").apply { isDaemon = true }
    }
    private var pending: ScheduledFuture<*>? = null

    @JvmStatic
    fun initialize(context: Context) = refresh(context)

    @JvmStatic
    fun notifyUpdated(context: Context) = refresh(context)

    // Called when sources or the auto-update setting change
    @JvmStatic
    fun refresh(context: Context) {
        val appContext = context.applicationContext ?: context
        // Read before taking this lock: the store calls in here while it holds its own lock
        val next = if (ConfigStore.isAutoUpdateEnabled(appContext)) {
            ConfigStore.getSubscriptions(appContext)
                .filter { it.lastUpdatedAt > 0 || it.lastError != null }
                .minOfOrNull { SubscriptionUpdater.nextUpdateTime(it) }
        } else null
        synchronized(this) {
            pending?.cancel(false)
            pending = next?.let {
                val delay = (it - System.currentTimeMillis()).coerceAtLeast(0L)
                executor.schedule({ runUpdates(appContext) }, delay, TimeUnit.MILLISECONDS)
            }
        }
    }

    private fun runUpdates(context: Context) {
        runCatching { runBlocking { SubscriptionUpdater.updateAllSubscriptions(context) } }
        refresh(context)
    }
}
