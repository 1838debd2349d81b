package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.config.ServerConfig

// Stores the active server as the one to focus in the server list, then runs [onFocusServers].
class ActiveServerFocus(
    private val onFocusServers: () -> Unit,
    private val servers: MutableState<ServerConfig?>,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        val config = servers.value
        if (config != null) {
            val it = config.id
            // Written before onFocusServers runs so the list can read it. With no active server
            // nothing is stored, but onFocusServers still runs.
            context.getSharedPreferences("welmero_proxy_configs", 0).edit().putString("pending_server_focus", it).apply()
        }
        onFocusServers()
    }
}
