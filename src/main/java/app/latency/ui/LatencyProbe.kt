package app.latency.ui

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

class LatencyProbe(
    var source: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int,
) {

    /**
     * Pins kind 1 and leaves source null.
     */
    internal constructor(extendedConfig: i2.y_2, remoteTemplate: g0.i1_2) : this(null, extendedConfig, remoteTemplate, 1)

    suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val config = source as a1.j1_2<*>
            val settings = target as DialogEntryNavigator
            val tags = extra as m1.p_2<e5.g_2>
            val list = config.value as Set<e5.g_2>
            // Each entry in the set that is in neither the navigator's list nor tags goes to
            // settings.b().b. The list is re-read every iteration, so additions made earlier in
            // the loop are seen.
            for (profile in list) {
                val alias = settings.b().e.a.value as List<e5.g_2>
                if (!alias.contains(profile) && !tags.contains(profile)) {
                    settings.b().b(profile)
                }
            }
            Unit
        }
        1 -> {
            val extendedConfig = target as i2.y_2
            val remoteTemplate = extra as g0.i1_2
            // UNDISPATCHED runs each coroutine on the caller's thread until its first suspension,
            // so block 1 starts before block 2. This branch yields the second Job.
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
            val ip = runCatching {
                val body = profile.rawInput
                // A blank rawInput falls back to jsonConfig.
                val configString = if (body.isBlank()) {
                    profile.jsonConfig
                } else {
                    body
                }
                val ports = RuntimeConfigResolver.resolve(configString)
                val configObj = JSONObject(ports)
                var result: Pair<String, Int>? = null
                // A single pass whose labeled breaks stop at the first host found.
                inner@ do {
                    // A top-level server_host wins over outbounds; a missing port defaults to 443.
                    if (configObj.has("server_host")) {
                        val hostTemplate = configObj.optString("server_host")
                        val portName = configObj.optInt("server_port", 443)
                        if (!hostTemplate.isBlank()) {
                            result = Pair(hostTemplate, portName)
                            break@inner
                        }
                    }
                    val outboundsTemplate = configObj.optJSONArray("outbounds")
                    if (outboundsTemplate != null) {
                        // Outbounds are scanned in order. Within each, vnext[0] comes first, then
                        // servers[0], then the address and port in settings itself. Entries
                        // lacking a settings object are skipped, and only index 0 of each array is
                        // read.
                        for (k in 0 until outboundsTemplate.length()) {
                            val hand = outboundsTemplate.optJSONObject(k) ?: continue
                            val proxySettings = hand.optJSONObject("settings") ?: continue
                            val servicesList = proxySettings.optJSONArray("vnext")
                            if (servicesList != null && servicesList.length() > 0) {
                                val serviceConfig = servicesList.optJSONObject(0)
                                val serviceName = serviceConfig?.optString("address") ?: ""
                                val servicePort = serviceConfig?.optInt("port", 443) ?: 443
                                if (!serviceName.isBlank()) {
                                    result = Pair(serviceName, servicePort)
                                    break@inner
                                }
                            }
                            val serverList = proxySettings.optJSONArray("servers")
                            if (serverList != null && serverList.length() > 0) {
                                val serverConfig = serverList.optJSONObject(0)
                                val outboundHost = serverConfig?.optString("address") ?: ""
                                val outboundPort = serverConfig?.optInt("port", 443) ?: 443
                                if (!outboundHost.isBlank()) {
                                    result = Pair(outboundHost, outboundPort)
                                    break@inner
                                }
                            }
                            val grpcSettingsName = proxySettings.optString("address")
                            val grpcSettingsPort = proxySettings.optInt("port", 443)
                            if (!grpcSettingsName.isBlank()) {
                                result = Pair(grpcSettingsName, grpcSettingsPort)
                                break@inner
                            }
                        }
                    }
                } while (false)
                result
            }.getOrNull()
            val latency = if (ip != null) {
                val selectedDnsMode = extra as PingMode
                val serverAddress = ip.first
                // Elapsed nanoseconds are divided by 1000000 with truncation, so 12,900,000 ns
                // gives 12 ms. Both probes allow 5000 ms.
                if (selectedDnsMode == PingMode.TCP) {
                    val modelName = ip.second
                    val clockSkew = System.nanoTime()
                    runCatching {
                        // use closes the socket even when connect throws; a refused or timed-out
                        // connect gives null.
                        Socket().use {
                            it.connect(InetSocketAddress(serverAddress, modelName), 5000)
                        }
                        (System.nanoTime() - clockSkew) / 1000000L
                    }.getOrNull()
                } else {
                    val clockSkew = System.nanoTime()
                    runCatching {
                        // An unreachable host gives null, the same result as a thrown error.
                        if (InetAddress.getByName(serverAddress).isReachable(5000)) {
                            (System.nanoTime() - clockSkew) / 1000000L
                        } else {
                            null
                        }
                    }.getOrNull()
                }
            } else {
                null
            }
            // The callback receives the result before the id and latency pair is returned.
            val contents = target as (ServerConfig, Long?) -> Unit
            contents(profile, latency)
            Pair(profile.id, latency)
        }
        else -> {
            // The entry whose id matches is replaced by a copy with the new latency and the
            // current time, and all others are kept. If no id matches, an equal list is still
            // assigned back to n.value.
            val n = source as a1.j1_2<List<ServerConfig>>
            val list = n.value
            val suspendingPointerInputFilter = target as ServerConfig
            val profileId = extra as Long?
            val postLayoutDebouncer = list.map { birdsObservationRepository ->
                if (birdsObservationRepository.id == suspendingPointerInputFilter.id) {
                    birdsObservationRepository.copy(
                        latencyMs = profileId,
                        lastPingAt = System.currentTimeMillis(),
                    )
                } else {
                    birdsObservationRepository
                }
            }
            n.value = postLayoutDebouncer
            Unit
        }
    }
}
