package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import io.github.fenvalia.sdk.VyomState
import app.config.ProxyPingProbe
import app.config.ServerConfig
import app.config.ConfigStore as ServerConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

// Pings a server config on the IO dispatcher and stores the latency; while [isActive] is set,
// the config leaves the pinging set and the connection-screen state is refreshed.
class ConfigSyncCoroutine(
    private val config: ServerConfig,
    private val context: Context,
    private val isActive: AtomicBoolean,
    private val pinging: MutableState<Set<String>>,
    private val servers: MutableState<List<ServerConfig>>,
    private val vpnState: MutableState<List<app.config.SubscriptionSource>>,
    private val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = this.config.id
        this.pinging.value = this.pinging.value + id
        // The probe runs on the IO dispatcher so the caller's dispatcher is not blocked while the
        // ping waits.
        val latency = withContext(Dispatchers.IO) { ProxyPingProbe.probe(context, config) }
        ServerConfigStore.updateLatency(this.context, id, latency)
        // The latency above is stored either way. Once inactive, the id stays in the pinging set
        // and the screen state is not refreshed.
        if (this.isActive.get()) {
            this.pinging.value = this.pinging.value - id
            ConnectionScreens.refreshState(this.context, this.servers, this.vpnState, this.error)
        }
    }
}
