/*
 * Runs one of four suspend actions picked by kind, each reading source, target and extra as
 * different types. Kind 0 passes dialog entries that are in neither the navigator's back stack nor
 * the disposing list to the navigator's b().b. Kind 1 starts two undispatched coroutines in the
 * given scope. Kind 2 finds a server endpoint in a ServerConfig, times a TCP connect or a
 * reachability check, hands the result to a callback and returns it. Any other kind writes a
 * measured latency into a MutableState list of configs.
 */
package app.latency.ui

import androidx.navigation.compose.DialogNavigator
import app.config.PingMode
import app.config.ServerConfig
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The fields are typed Any? and cast per kind, so a probe must be built with the values its kind
 * expects, or the cast in invoke throws ClassCastException.
 */
class LatencyProbe(
    var source: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int,
) {

    /**
     * Builds a kind 1 probe: source stays null, the pointer scope goes to target and the drag
     * observer goes to extra.
     */
    internal constructor(extendedConfig: PointerInputScope, remoteTemplate: text.TextDragObserver) : this(null, extendedConfig, remoteTemplate, 1)

    /**
     * The result is Unit for kind 0 and for the write-back kind, the Job of the second launch for
     * kind 1, and a Pair of config id and latency for kind 2. Only kind 1 reads the scope
     * argument.
     */
    suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val transitionsState = source as androidx.compose.runtime.MutableState<*>
            val navigator = target as DialogNavigator
            val disposing = extra as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
            val transitions = transitionsState.value as Set<androidx.navigation.NavBackStackEntry>
            // Each entry in the set that is in neither the navigator's back stack nor disposing
            // goes to navigator.b().b. The back stack is re-read every iteration, so additions made
            // earlier in the loop are seen.
            for (entry in transitions) {
                val backStack = navigator.b().e.a.value as List<androidx.navigation.NavBackStackEntry>
                if (!backStack.contains(entry) && !disposing.contains(entry)) {
                    navigator.b().b(entry)
                }
            }
            Unit
        }
        1 -> {
            val extendedConfig = target as PointerInputScope
            val remoteTemplate = extra as text.TextDragObserver
            // With UNDISPATCHED each coroutine runs on the caller's thread up to its first
            // suspension, so the first block reaches its first suspension point before the second
            // one is launched.
            val start = CoroutineStart.UNDISPATCHED
            scope.launch(
                start = start,
                block = g0.l0_2(extendedConfig, remoteTemplate, null, 1) as suspend CoroutineScope.() -> Unit,
            )
            scope.launch(
                start = start,
                block = g0.l0_2(extendedConfig, remoteTemplate, null, 2) as suspend CoroutineScope.() -> Unit,
            )
        }
        2 -> {
            val profile = source as ServerConfig
            // Finds the first server host and port in the resolved config.
            val endpoint = runCatching {
                val body = profile.rawInput
                // A blank rawInput falls back to jsonConfig.
                val configString = if (body.isBlank()) {
                    profile.jsonConfig
                } else {
                    body
                }
                val resolved = RuntimeConfigResolver.resolve(configString)
                val configObj = JSONObject(resolved)
                var result: Pair<String, Int>? = null
                // The do-while(false) is a labelled block that runs once, so break@inner stops at
                // the first match. The search order is the top-level server_host, then for each
                // outbound in array order its vnext[0], its servers[0], and finally the address on
                // settings itself.
                inner@ do {
                    if (configObj.has("server_host")) {
                        val host = configObj.optString("server_host")
                        // optInt returns 443 when server_port is missing or not a number.
                        val port = configObj.optInt("server_port", 443)
                        if (!host.isBlank()) {
                            result = Pair(host, port)
                            break@inner
                        }
                    }
                    val outbounds = configObj.optJSONArray("outbounds")
                    if (outbounds != null) {
                        for (k in 0 until outbounds.length()) {
                            // Entries that are not objects, or that lack a settings object, are
                            // skipped.
                            val outbound = outbounds.optJSONObject(k) ?: continue
                            val settings = outbound.optJSONObject("settings") ?: continue
                            val vnext = settings.optJSONArray("vnext")
                            if (vnext != null && vnext.length() > 0) {
                                // Only the first vnext element is read. With vnext [{address:"",
                                // port:1}, {address:"b"}], the blank first host sends the search
                                // on to servers and never reaches b.
                                val vnextServer = vnext.optJSONObject(0)
                                val vnextHost = vnextServer?.optString("address") ?: ""
                                val vnextPort = vnextServer?.optInt("port", 443) ?: 443
                                if (!vnextHost.isBlank()) {
                                    result = Pair(vnextHost, vnextPort)
                                    break@inner
                                }
                            }
                            val servers = settings.optJSONArray("servers")
                            if (servers != null && servers.length() > 0) {
                                val server = servers.optJSONObject(0)
                                val serverHost = server?.optString("address") ?: ""
                                val serverPort = server?.optInt("port", 443) ?: 443
                                if (!serverHost.isBlank()) {
                                    result = Pair(serverHost, serverPort)
                                    break@inner
                                }
                            }
                            val settingsHost = settings.optString("address")
                            val settingsPort = settings.optInt("port", 443)
                            if (!settingsHost.isBlank()) {
                                result = Pair(settingsHost, settingsPort)
                                break@inner
                            }
                        }
                    }
                } while (false)
                result
            }.getOrNull()
            val latency = if (endpoint != null) {
                val mode = extra as PingMode
                val address = endpoint.first
                if (mode == PingMode.TCP) {
                    val endpointPort = endpoint.second
                    // started is taken before the InetSocketAddress is built, and that constructor
                    // resolves the host name, so the measured time includes the lookup. Dividing
                    // nanoseconds by 1000000 truncates: 12,999,999 ns gives 12 ms.
                    val started = System.nanoTime()
                    runCatching {
                        Socket().use {
                            // The 5000 ms timeout bounds the connect. A timeout, a refusal or an
                            // unresolved host throws, and the throw becomes a null latency.
                            it.connect(InetSocketAddress(address, endpointPort), 5000)
                        }
                        (System.nanoTime() - started) / 1000000L
                    }.getOrNull()
                } else {
                    val started = System.nanoTime()
                    runCatching {
                        // A failure in getByName throws and a false from isReachable returns null,
                        // so both give a null latency. As with TCP, the time includes name
                        // resolution.
                        if (InetAddress.getByName(address).isReachable(5000)) {
                            (System.nanoTime() - started) / 1000000L
                        } else {
                            null
                        }
                    }.getOrNull()
                }
            } else {
                null
            }
            // The callback is also called with a null latency, when no endpoint was found or the
            // probe failed.
            val onResult = target as (ServerConfig, Long?) -> Unit
            onResult(profile, latency)
            Pair(profile.id, latency)
        }
        else -> {
            // The entry whose id matches is replaced by a copy with the new latency and the
            // current time, and all others are kept. If no id matches, an equal list is still
            // assigned back to configs.value.
            val configs = source as androidx.compose.runtime.MutableState<List<ServerConfig>>
            val list = configs.value
            val measured = target as ServerConfig
            val measuredLatency = extra as Long?
            val updated = list.map { config ->
                if (config.id == measured.id) {
                    // lastPingAt is set even when measuredLatency is null, so a failed probe still
                    // records when it ran.
                    config.copy(
                        latencyMs = measuredLatency,
                        lastPingAt = System.currentTimeMillis(),
                    )
                } else {
                    config
                }
            }
            configs.value = updated
            Unit
        }
    }
}
