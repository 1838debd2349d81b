/*
 * Keeps the process-wide VPN status and drives the VPN service with intents. setup registers a
 * broadcast receiver once and asks a running service for its state. connect resolves and checks a
 * config, claims a command version through startCommand, then sends a start or a restart depending
 * on the current state. measureLatency, readResponse and readLine time HTTP requests sent through
 * the local SOCKS port.
 */
package app.balancer

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import io.github.fenvalia.sdk.VyomState
import io.github.fenvalia.sdk.VyomVpnManager
import io.github.fenvalia.sdk.VyomVpnService
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver
import engine.StandInEngine
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet
import javax.net.ssl.SSLSocketFactory
import org.json.JSONArray
import org.json.JSONObject

/** App-wide VPN state shared by the screens, the receivers and the service. */
object AppFlags {
    /**
     * Held for every read-modify-write of the shared fields, so a version bump and the values it
     * stamps change together.
     */
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var state: VyomState = VyomState.IDLE

    /** Bumped on every state or config change and on every new command. */
    @JvmField
    @Volatile
    var version = 0L

    /** The command version a pending connect must still match. */
    @JvmField
    @Volatile
    var connectVersion = 0L

    @JvmField
    @Volatile
    var configId: String? = null

    @JvmField
    @Volatile
    var sessionStartedAt = 0L

    /**
     * A copy-on-write set: adding the same listener twice keeps one entry, and notifying iterates
     * a snapshot, so listeners may be added during a notification.
     */
    @JvmField
    val listeners: MutableSet<VyomVpnManager.VyomListener> = CopyOnWriteArraySet()

    @JvmField
    @Volatile
    var enabled = false

    /**
     * Set by the first setup call and never cleared in this object, so the receiver is registered
     * at most once per process.
     */
    @JvmField
    @Volatile
    var active = false

    @Volatile
    private var pendingConfig: String? = null

    /** Starts a new command: earlier pending connects no longer match connectVersion. */
    fun startCommand(): Long =
        synchronized(lock) {
            // Example: with version 7 this makes version and connectVersion 8 and returns 8, and a
            // connect still holding 7 then fails its check.
            version += 1
            connectVersion = version
            version
        }

    /** Registers the receiver for the service's broadcasts once and asks the service for its state. */
    fun setup(context: Context) {
        val appContext = context.applicationContext
        synchronized(lock) {
            // Checked and set under lock, so two threads calling setup together register only one
            // receiver.
            if (active) return
            active = true
        }
        val filter = IntentFilter().apply {
            addAction("io.github.fenvalia.VPN_TRAFFIC")
            addAction("io.github.fenvalia.VPN_STATE")
            addAction("io.github.fenvalia.BALANCER_LATENCY")
            addAction("io.github.fenvalia.VPN_CONFIG")
            addAction("io.github.fenvalia.SDK_LOGS")
        }
        // From API 33 the exported flag can be passed; not exported limits delivery to this app
        // and the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(VpnBroadcastReceiver(), filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(VpnBroadcastReceiver(), filter)
        }
        // optBoolean gives false when the key is missing.
        enabled = BalancerStore.loadConfig(appContext).optBoolean("vpnShouldRun")
        // A running service answers with its state; without one the result code stays 0.
        appContext.sendOrderedBroadcast(
            Intent("io.github.fenvalia.QUERY_STATE").setPackage(appContext.packageName),
            null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A result code other than 1, missing extras or a missing STATE leaves the
                    // state unchanged.
                    if (resultCode != 1) return
                    val extras = getResultExtras(false) ?: return
                    val name = extras.getString("STATE") ?: return
                    synchronized(lock) {
                        version += 1
                        state = VyomState.valueOf(name)
                        configId = extras.getString("CONFIG_ID")
                    }
                    // Listeners run after the lock is released and read the volatile state as it
                    // is at that moment.
                    listeners.forEach { it.onStateChanged(state) }
                }
            },
            null, 0, null, null
        )
    }

    fun registerListener(context: Context, listener: VyomVpnManager.VyomListener) {
        // setup runs first so the receiver is registered before the listener is added; repeated
        // calls return early.
        setup(context)
        listeners.add(listener)
    }

    /** Returns null for a config the engine can run, otherwise the reason it can't. */
    fun validate(context: Context, config: String): String? {
        val json = try {
            JSONObject(config)
        } catch (e: Exception) {
            return "Invalid JSON: ${e.message}"
        }
        // A config carrying _protocol skips the outbound check. Example: {"outbounds":[]} returns
        // the no-outbounds message, and text that is not a JSON object returns "Invalid JSON: "
        // plus the parser's message.
        if (json.has("_protocol")) return null
        val outbounds = json.optJSONArray("outbounds") ?: return "Config has no outbounds"
        return if (outbounds.length() == 0) "Config has no outbounds" else null
    }

    /** Resolves, checks and starts a config; returns whether a start was sent. */
    @JvmStatic
    fun connect(context: Context, rawInput: String, delay: Long, id: String?): Boolean {
        // The delay blocks the calling thread before anything is resolved.
        if (delay > 0) Thread.sleep(delay)
        // A resolver exception or a null result returns false before any command is started.
        val resolved = runCatching { RuntimeConfigResolver.resolve(rawInput) }.getOrNull() ?: return false
        if (validate(context, resolved) != null) return false
        val version = startCommand()
        synchronized(lock) {
            // startCommand and this check are separate lock sections, so a command begun by
            // another thread in between makes this call return false without sending anything.
            if (connectVersion != version) return false
            // A session that is up or starting is restarted with the new config rather than
            // started a second time.
            if (state == VyomState.CONNECTED || state == VyomState.CONNECTING) {
                restart(context, rawInput, id)
            } else {
                start(context, rawInput, id)
            }
        }
        return true
    }

    fun start(context: Context, config: String, id: String?) {
        synchronized(lock) {
            // A direct start drops any config still waiting for permissions and stamps the session
            // start time.
            pendingConfig = null
            sessionStartedAt = System.currentTimeMillis()
        }
        setEnabled(context, true)
        val intent = Intent(context, VyomVpnService::class.java)
            .setAction("START_VPN")
            .putExtra("CONFIG", config)
            .putExtra("CONFIG_ID", id)
        // From API 26 a service started from the background must go through startForegroundService
        // and then call startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent) else context.startService(intent)
    }

    fun restart(context: Context, config: String, id: String?) {
        context.startService(
            Intent(context, VyomVpnService::class.java)
                .setAction("RESTART_VPN")
                .putExtra("CONFIG", config)
                .putExtra("CONFIG_ID", id)
        )
    }

    /** Remembers the config that waits for the VPN and notification permissions. */
    fun requestPermission(activity: Activity, config: String) {
        synchronized(lock) { pendingConfig = config }
    }

    fun setEnabled(context: Context, enabled: Boolean) {
        this.enabled = enabled
        // Disabling zeroes the session start under lock; enabling keeps the time start already
        // recorded.
        if (!enabled) synchronized(lock) { sessionStartedAt = 0L }
        BalancerStore.saveConfig(context) { SettingWriter(4, enabled).invoke(it) }
    }

    fun setAutoConnect(context: Context, enabled: Boolean) {
        BalancerStore.saveConfig(context) { SettingWriter(3, enabled).invoke(it) }
    }

    /** Whether a session is already up or on its way, so no second connect is needed. */
    @JvmStatic
    fun isConnectedOrConnecting(context: Context): Boolean =
        state == VyomState.CONNECTED || state == VyomState.CONNECTING

    /** Hands the server list to the service; saveConfig's broadcast makes it reload. */
    fun pushConfigs(context: Context, configs: List<ConfigInfo>) {
        val array = JSONArray()
        for (config in configs) {
            array.put(
                JSONObject()
                    .put("id", config.id)
                    .put("name", config.name)
                    .put("raw", config.config)
                    .put("type", config.configType)
                    .put("subscriptionId", config.subscriptionId)
                    .put("key", config.host)
                    .put("latency", config.latency)
            )
        }
        BalancerStore.saveConfig(context) { it.put("configs", array) }
    }

    fun getTunneledPackages(context: Context): Set<String> =
        context.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE)
            .getStringSet("tunneled_packages", null).orEmpty().toSet()

    fun toggleTunneledPackage(context: Context, packageName: String) {
        val packages = getTunneledPackages(context)
        // A new set is built, so the set read from preferences is never edited in place. Example:
        // toggling a in {a, b} gives {b}; toggling c gives {a, b, c}.
        val updated = if (packageName in packages) packages - packageName else packages + packageName
        context.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE)
            .edit().putStringSet("tunneled_packages", updated).apply()
    }

    /** Runs the engine for a prepared config with its SOCKS inbound on [port]. */
    fun runEngine(context: Context, config: String?, port: Int) {
        // A null config throws IllegalArgumentException with this message before the engine is
        // touched.
        requireNotNull(config) { "Invalid link or JSON" }
        StandInEngine.start(config, port)
    }

    fun stop(config: String?) {
        if (config != null) StandInEngine.stop(config)
    }

    /** One GET through the SOCKS port; null when the tunnel does not answer. */
    fun checkLatency(port: Int, url: String): Long? =
        measureLatency(url = url, method = "GET", attempts = 1, keepAlive = false, port = port)

    /**
     * Times [attempts] requests through the SOCKS port, on one connection when [keepAlive] is set.
     * The best time counts; any failed attempt gives null.
     */
    fun measureLatency(url: String, method: String, attempts: Int, keepAlive: Boolean, port: Int): Long? {
        val target = runCatching { URL(url) }.getOrNull() ?: return null
        val https = target.protocol == "https"
        val targetPort = if (target.port > 0) target.port else if (https) 443 else 80
        val path = target.file.ifEmpty { "/" }
        var best: Long? = null
        var socket: Socket? = null
        try {
            repeat(attempts) {
                // With keepAlive one connection carries every attempt; without it each attempt
                // closes the previous socket and opens a new one.
                if (socket == null || !keepAlive) {
                    socket?.close()
                    // The target stays unresolved so the host name is passed to the SOCKS proxy;
                    // connect and every read time out after 5000 ms.
                    val raw = Socket(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port)))
                    raw.soTimeout = 5000
                    raw.connect(InetSocketAddress.createUnresolved(target.host, targetPort), 5000)
                    // The TLS socket wraps the proxied socket with autoClose true, so closing it
                    // also closes the raw socket.
                    socket = if (https) {
                        (SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(raw, target.host, targetPort, true)
                    } else {
                        raw
                    }
                }
                val current = socket!!
                val started = System.nanoTime()
                current.getOutputStream().apply {
                    write(
                        ("$method $path HTTP/1.1\r\nHost: ${target.host}\r\nUser-Agent: Mozilla/5.0\r\n" +
                            "Connection: ${if (keepAlive) "keep-alive" else "close"}\r\n\r\n").toByteArray()
                    )
                    flush()
                }
                val input = BufferedInputStream(current.getInputStream())
                // repeat is inline, so this return leaves measureLatency itself while finally
                // still closes the socket. A status outside 200..399 also gives null.
                val status = readResponse(input, method == "HEAD") ?: return null
                if (status !in 200..399) return null
                val elapsed = (System.nanoTime() - started) / 1_000_000
                // The fastest attempt wins. Example: 120, 95 and 110 ms give 95.
                best = minOf(best ?: elapsed, elapsed)
            }
        } catch (e: Exception) {
            return null
        } finally {
            runCatching { socket?.close() }
        }
        return best
    }

    /** Reads the status line, the headers and a Content-Length body; returns the status code. */
    private fun readResponse(input: InputStream, head: Boolean): Int? {
        val statusLine = readLine(input) ?: return null
        // Example: "HTTP/1.1 204 No Content" yields 204; a line without a numeric second field
        // gives null.
        val status = statusLine.split(' ').getOrNull(1)?.toIntOrNull() ?: return null
        var length = 0L
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            if (line.startsWith("Content-Length:", ignoreCase = true)) {
                // The last Content-Length header wins, and an unparsable value counts as 0.
                length = line.substringAfter(':').trim().toLongOrNull() ?: 0L
            }
        }
        // HEAD replies and 204 or 304 carry no body; otherwise up to length bytes are read and
        // dropped, stopping early at end of stream.
        if (!head && status != 204 && status != 304) {
            while (length > 0) {
                if (input.read() < 0) break
                length--
            }
        }
        return status
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            // End of stream returns the partial line, or null if nothing was read. Each byte
            // becomes one char, and a CR just before the LF is removed.
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }
}
