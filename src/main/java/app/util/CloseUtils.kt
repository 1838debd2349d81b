package app.util

import android.content.Context
import app.config.ConfigStore
import app.config.SubscriptionUpdater
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/** Automatic subscription updates: one pending run, set for the earliest source that falls due. */
object CloseUtils {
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
        synchronized(this) {
            pending?.cancel(false)
            pending = null
            if (!ConfigStore.isAutoUpdateEnabled(appContext)) return
            val next = ConfigStore.getSubscriptions(appContext)
                .filter { it.lastUpdatedAt > 0 || it.lastError != null }
                .minOfOrNull { SubscriptionUpdater.nextUpdateTime(it) } ?: return
            val delay = (next - System.currentTimeMillis()).coerceAtLeast(0L)
            pending = executor.schedule({ runUpdates(appContext) }, delay, TimeUnit.MILLISECONDS)
        }
    }

    private fun runUpdates(context: Context) {
        runCatching { runBlocking { SubscriptionUpdater.updateAllSubscriptions(context) } }
        refresh(context)
    }
}
