/*
 * Connect requests go from onStartCommand into the pending field and then onto a single worker
 * thread. There runStartTask takes the request, increments the session counter and hands both to
 * VpnTaskRunnable. startRequest, checkRequest and finishRequest each end by running the next such
 * runnable. Every step, timer task, probe and network update carries the session number it was
 * created for and returns early once the counter has moved on, so a stop or a newer connect turns
 * older work into nothing. The balancer JSON from BalancerStore supplies the probe URL and the
 * servers that probe, switch and optimize race through ProbeRace.
 */
package io.github.fenvalia.sdk

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.ParcelFileDescriptor
import app.balancer.AppFlags
import app.balancer.BalancerStore
import app.balancer.ConfigInfo
import app.balancer.ConnectionRequest
import app.balancer.NetworkChangeCallback
import app.balancer.PolicyCache
import app.balancer.PolicyPreferCachedComparator
import app.balancer.PolicyTimeComparator
import app.balancer.ProbeRace
import app.balancer.ServiceRunnable
import app.balancer.StateReceiver
import app.balancer.TrafficStatsTask
import app.balancer.TunnelHealthTask
import app.balancer.VpnActionRunnable
import app.balancer.VpnCallFunction
import app.balancer.VpnSimpleRunnable
import app.balancer.VpnStringFunction
import app.balancer.VpnTaskRunnable
import app.balancer.VpnThreadFactory
import engine.StandInEngine
import io.github.fenvalia.sdk.utils.LinkParser
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver
import io.github.fenvalia.sdk.utils.VyomLogger
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Timer
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.schedule
import kotlin.jvm.internal.Ref
import network.waitForPort
import org.json.JSONObject

/**
 * The VPN session: runs the engine for the requested config, keeps the tunnel, reports state and
 * traffic by broadcast and, with the balancer on, probes the pushed servers and moves to the best.
 * Every step runs on one worker thread and belongs to a session; a step of an older session does
 * nothing.
 */
class VyomVpnService : android.net.VpnService() {
    /**
     * Written only through setState, which also broadcasts it. Volatile, so threads other than the
     * worker see the latest value.
     */
    @Volatile
    var serviceState = VyomState.IDLE
        private set

    /**
     * Id of the server the tunnel runs on, or null when the request had no id. Switch and optimize
     * leave this server out when they pick another.
     */
    @Volatile
    var currentCandidateId: String? = null

    /**
     * Latency cache; every read and write in this class locks on it.
     */
    @JvmField
    val policy = PolicyCache()

    /**
     * Zeroed by finishRequest for each new connection.
     */
    @JvmField
    var lastUp = 0L

    @JvmField
    var lastDown = 0L

    /**
     * Session counter, incremented by each start, stop and destroy. A step compares its captured
     * value with the current one and does nothing when they differ.
     */
    private val session = AtomicLong()
    /**
     * A single thread, so start, stop, probe and network steps run one at a time in the order they
     * were queued.
     */
    private val worker = Executors.newSingleThreadExecutor(VpnThreadFactory(1))
    private val stateReceiver = StateReceiver(this)
    private val networkCallback = NetworkChangeCallback(this)
    private val engineLog = VpnStringFunction(this, 0)
    private val engineEvents = VpnStringFunction(this, 1)

    /**
     * Newest connect request not yet taken by runStartTask. A second onStartCommand before the
     * worker runs replaces it: the first queued start then takes the newer request and clears the
     * field, and the second finds null and returns. So only the newest config is started.
     */
    @Volatile
    private var pending: ConnectionRequest? = null

    /**
     * Request of the connected tunnel; the health check records latency under its key, and
     * reconnect starts it again.
     */
    @Volatile
    private var running: ConnectionRequest? = null

    /**
     * Replaced on the worker by reloadBalancer. Volatile, so other threads see the new object.
     */
    @Volatile
    private var balancer = JSONObject()

    /** The balancer is on unless switched off, as the settings show it. */
    private val balancerOn: Boolean get() = balancer.optBoolean("enabled", true)

    /**
     * Engine config in use; teardown stops the engine through it.
     */
    private var runtimeConfig: String? = null
    /**
     * Local SOCKS port chosen by startRequest, which waitForPort and the health check use.
     */
    private var socksPort = 0
    private var tunnel: ParcelFileDescriptor? = null
    private var timer: Timer? = null
    /**
     * Consecutive failed health checks; reset on connect and after a success.
     */
    private var healthFailures = 0

    override fun onCreate() {
        super.onCreate()
        // One receiver handles both state queries and balancer updates. On Android 13 and up the
        // export flag is required, and here it is set to not exported.
        val filter = IntentFilter("io.github.fenvalia.QUERY_STATE").apply { addAction("io.github.fenvalia.BALANCER_UPDATED") }
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(stateReceiver, filter)
        }
        // A failure to register is ignored; the service still runs without network-change updates.
        runCatching { getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(networkCallback) }
        // Queued on the worker ahead of any connect request that arrives after creation, so starts
        // see the loaded settings.
        reloadBalancer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop runs on the worker after any steps already queued.
        if (intent?.action == "STOP_VPN") {
            worker.execute(VpnSimpleRunnable(this, 1))
            return START_NOT_STICKY
        }
        // A start without a CONFIG extra, including a null intent, does nothing.
        val raw = intent?.getStringExtra("CONFIG") ?: return START_NOT_STICKY
        // Shown on the calling thread, before the queued start runs.
        showNotification()
        // The third value is the latency cache key: a hash of the raw text here, and the host for
        // balancer servers in switch and optimize.
        pending = ConnectionRequest(raw, intent.getStringExtra("CONFIG_ID").orEmpty(), RuntimeConfigResolver.rawHash(raw))
        worker.execute(VpnSimpleRunnable(this, 0))
        return START_NOT_STICKY
    }

    /**
     * The system revoking the VPN stops the session the same way STOP_VPN does.
     */
    override fun onRevoke() {
        worker.execute(VpnSimpleRunnable(this, 1))
    }

    override fun onDestroy() {
        // Incremented first, so queued steps return early; shutdownNow then drops whatever is
        // still queued.
        session.incrementAndGet()
        runCatching { unregisterReceiver(stateReceiver) }
        runCatching { getSystemService(ConnectivityManager::class.java)!!.unregisterNetworkCallback(networkCallback) }
        teardown()
        worker.shutdownNow()
        super.onDestroy()
    }

    /** The engine's byte counters: [up packets, up bytes, down packets, down bytes]. */
    fun TProxyGetStats(): LongArray = StandInEngine.stats()

    fun notifyTraffic(up: Long, down: Long) {
        send(Intent("io.github.fenvalia.VPN_TRAFFIC").putExtra("UP", up).putExtra("DOWN", down))
    }

    /** Checks the running tunnel; two failures in a row move to another server or reconnect. */
    fun checkTunnelHealth(timeout: Long) {
        val url = balancer.optString("pingTestUrl")
        if (serviceState != VyomState.CONNECTED || url.isEmpty()) return
        // Captured before the measurement, so an action queued from a stale check is dropped by
        // the session test.
        val current = session.get()
        val latency = AppFlags.checkLatency(socksPort, url)
        // Even a null result is stored under the running request's key.
        running?.let { request -> synchronized(policy) { policy.store(request.key, latency, System.currentTimeMillis()) } }
        // Null, then null reaches 2 and triggers an action. Null, 120, null gives 1, 0, 1 and does
        // not.
        healthFailures = if (latency == null) healthFailures + 1 else 0
        if (healthFailures < 2) return
        healthFailures = 0
        // With the balancer on, action 4 is queued; with it off and autoReconnect set, action 1;
        // otherwise nothing.
        val action = if (balancerOn) 4 else if (balancer.optBoolean("autoReconnect")) 1 else return
        worker.execute(VpnActionRunnable(this, current, action))
    }

    /** The Smart Balancer's check, every 5 minutes while connected (runPendingOptimize). */
    fun optimizeConnection() {
        // The session captured now is compared again by runPendingOptimize on the worker.
        val current = session.get()
        worker.execute { runPendingOptimize(current, this) }
    }

    fun networkChanged() {
        // The network is null if the lookup fails; it is queued on the worker with the current
        // session.
        val network = runCatching { getSystemService(ConnectivityManager::class.java)!!.activeNetwork }.getOrNull()
        worker.execute(ServiceRunnable(this, session.get(), 0, network))
    }

    /** Rereads the balancer settings and servers; with the balancer on, probes them again. */
    fun reloadBalancer() {
        worker.execute {
            // Replaced on the worker, so steps queued earlier see the old settings and later steps
            // the new ones.
            balancer = BalancerStore.loadConfig(this)
            // Only a connected session with the balancer on probes again, through
            // VpnActionRunnable kind 3, run directly on the worker.
            if (serviceState == VyomState.CONNECTED && balancerOn) {
                VpnActionRunnable(this, session.get(), 3).run()
            }
        }
    }

    private fun configs(): List<ConfigInfo> {
        // No configs array means no servers, and probe then returns an empty list.
        val array = balancer.optJSONArray("configs") ?: return emptyList()
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            // An empty subscriptionId becomes null. A missing or JSON-null latency stays null
            // instead of becoming 0.
            ConfigInfo(
                item.optString("id"), item.optString("name"), item.optString("raw"), item.optString("type"),
                item.optString("subscriptionId").ifEmpty { null }, item.optString("key"),
                if (item.isNull("latency")) null else item.optLong("latency")
            )
        }
    }

    private fun setState(state: VyomState) {
        serviceState = state
        send(Intent("io.github.fenvalia.VPN_STATE").putExtra("STATE", state.name))
    }

    private fun send(intent: Intent) {
        // Limited to this app's package, so only its own receivers get state and traffic.
        sendBroadcast(intent.setPackage(packageName))
    }

    private fun showNotification() {
        val manager = getSystemService(NotificationManager::class.java)!!
        val config = VyomVpnManager.VyomNotificationConfig()
        // A saved custom icon overrides the app icon, and a configured icon overrides both.
        val icon = getSharedPreferences("vyom_vpn_prefs", MODE_PRIVATE).getInt("custom_app_icon", applicationInfo.icon)
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            // Android 8 and up needs a channel before notifications are built on it.
            manager.createNotificationChannel(NotificationChannel("vyom_vpn", config.channelName, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, "vyom_vpn")
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val notification = builder
            .setSmallIcon(config.iconResId ?: icon)
            .setContentTitle(config.title ?: applicationInfo.loadLabel(packageManager))
            .setContentText(config.content)
            .setOngoing(true)
            .build()
        startForeground(1, notification)
    }

    /** Stops the engine, the timers and the tunnel of the current session. */
    private fun teardown() {
        // Each part is cleared after it is stopped, so calling teardown again, as after a failed
        // start, does nothing more.
        timer?.cancel()
        timer = null
        runtimeConfig?.let { AppFlags.stop(it) }
        runtimeConfig = null
        runCatching { tunnel?.close() }
        tunnel = null
    }

    /** The engine config for [raw] with its first SOCKS inbound on [port]. */
    private fun engineConfig(raw: String, port: Int): String {
        // An unresolvable link throws, which startRequest reports as ERROR.
        val resolved = RuntimeConfigResolver.resolve(raw) ?: throw IllegalArgumentException("Invalid link or JSON")
        // Hysteria2 and Mieru configs go to the engine as resolved, with no port change.
        if (LinkParser.isHysteria2Config(resolved) || LinkParser.isMieruConfig(resolved)) return resolved
        val config = JSONObject(LinkParser.prepareXrayRuntimeConfig(resolved))
        val inbounds = config.getJSONArray("inbounds")
        for (index in 0 until inbounds.length()) {
            val inbound = inbounds.getJSONObject(index)
            if (inbound.optString("protocol") == "socks") {
                inbound.put("listen", "127.0.0.1").put("port", port)
                break
            }
        }
        return config.toString()
    }

    /** Probes every pushed server through the probe services; returns the latencies by index. */
    private fun probe(current: Long, stopOnFirst: Boolean, configs: List<ConfigInfo>): List<Long?> {
        val url = balancer.optString("pingTestUrl")
        // With no servers or no test URL, nothing is probed and the result is empty.
        if (configs.isEmpty() || url.isEmpty()) return emptyList()
        val network = runCatching { getSystemService(ConnectivityManager::class.java)!!.activeNetwork }.getOrNull()
        val measured = ArrayList<String>()
        // Both VpnCallFunction objects capture the session, the servers, the URL, a 12-second
        // timeout and the network. The last argument decides after each result whether the race
        // ends: with stopOnFirst it ends at the first server that answers, otherwise never, since
        // endsRaceIf gets false.
        return ProbeRace.raceProbes(
            configs.size,
            VpnCallFunction(current, stopOnFirst, this, configs, url, 12_000L, network),
            VpnCallFunction(current, configs, this, measured, 12_000L, network, stopOnFirst),
            if (stopOnFirst) { index: Any?, latency: Any? -> endsRace(index as Int, latency as Long?) }
            else { index: Any?, latency: Any? -> endsRaceIf(false, index as Int, latency as Long?) }
        )
    }

    companion object {
        @JvmStatic
        fun newWorkerThread(runnable: Runnable): Thread = Thread(runnable, "VyomVpnWorker").apply { isDaemon = true }

        @JvmStatic
        fun runStartTask(service: VyomVpnService) {
            // Null means an earlier queued start already took the request.
            val request = service.pending ?: return
            service.pending = null
            // The new session number turns every step of the previous session into nothing before
            // the new one begins.
            VpnTaskRunnable(request, service, service.session.incrementAndGet()).run()
        }

        @JvmStatic
        fun runStopTask(service: VyomVpnService) {
            // Incremented first, so steps queued from the old session stop early.
            service.session.incrementAndGet()
            service.setState(VyomState.STOPPING)
            service.teardown()
            service.running = null
            service.currentCandidateId = null
            service.setState(VyomState.DISCONNECTED)
            service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }

        /** Starts the engine for the request on a free local port. */
        @JvmStatic
        fun startRequest(service: VyomVpnService, session: Long, request: ConnectionRequest) {
            // Teardown first stops the engine and tunnel of any previous session.
            service.teardown()
            service.setState(VyomState.CONNECTING)
            try {
                // Binding port 0 lets the system pick a free port, which is read and then released
                // for the engine.
                val port = ServerSocket(0).use { it.localPort }
                val config = service.engineConfig(request.raw, port)
                AppFlags.runEngine(service, config, port)
                // Stored only after runEngine returns, so after a failed start runtimeConfig stays
                // null and teardown has no engine to stop.
                service.runtimeConfig = config
                service.socksPort = port
                service.engineLog.invoke("Engine started on 127.0.0.1:$port")
            } catch (e: Exception) {
                VyomLogger.e(service, "Engine start failed", e)
                service.teardown()
                service.setState(VyomState.ERROR)
                return
            }
            VpnTaskRunnable(service, session, request).run()
        }

        /** Waits for the engine's port, then builds the tunnel. */
        @JvmStatic
        fun checkRequest(service: VyomVpnService, session: Long, request: ConnectionRequest) {
            if (session != service.session.get()) return
            // Waits up to 5000 ms for the engine to listen. On timeout it reports through
            // engineEvents and builds no tunnel.
            if (!waitForPort(service.socksPort, 5000L)) {
                service.engineEvents.invoke("Engine did not open its port")
                return
            }
            // The builder is held in a Ref so that ServiceRunnable kind 1 receives it.
            val builder = Ref.ObjectRef<android.net.VpnService.Builder>()
            builder.element = service.Builder()
            ServiceRunnable(service, session, 1, builder).run()
            VpnTaskRunnable(service, request, session).run()
        }

        @JvmStatic
        fun finishRequest(service: VyomVpnService, session: Long, request: ConnectionRequest) {
            // A stop or a newer start during setup leaves this request unrecorded.
            if (session != service.session.get()) return
            service.running = request
            service.currentCandidateId = request.id.ifEmpty { null }
            service.lastUp = 0L
            service.lastDown = 0L
            service.healthFailures = 0
            service.setState(VyomState.CONNECTED)
            if (request.id.isNotEmpty()) service.send(Intent("io.github.fenvalia.VPN_CONFIG").putExtra("CONFIG_ID", request.id))
            // Daemon timer that teardown cancels. Traffic runs every second, health every 30 s
            // starting at 30 s, and optimization every 5 minutes.
            service.timer = Timer("VyomVpnTimer", true).apply {
                schedule(TrafficStatsTask(service), 1000L, 1000L)
                schedule(TunnelHealthTask(10_000L, service), 30_000L, 30_000L)
                schedule(300_000L, 300_000L) { service.optimizeConnection() }
            }
        }

        /** Fills in the tunnel's addresses, routes and split tunnelling, then opens it. */
        @JvmStatic
        fun applyState(service: VyomVpnService, session: Long, builder: Ref.ObjectRef<android.net.VpnService.Builder>) {
            if (session != service.session.get()) return
            val prefs = service.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE)
            val tunnel = builder.element
                .setSession(service.applicationInfo.loadLabel(service.packageManager).toString())
                .setMtu(1500)
                .addAddress(InetAddress.getByAddress(byteArrayOf(10, 10, 14, 1)), 30)
                .addRoute(InetAddress.getByAddress(byteArrayOf(0, 0, 0, 0)), 0)
                .addDnsServer(InetAddress.getByAddress(byteArrayOf(10, 10, 14, 2)))
            val packages = AppFlags.getTunneledPackages(service)
            // Allowed and disallowed apps cannot be mixed on one builder, hence the two branches.
            // The allow list is used only when split tunnelling is on, the mode is 0 and the list
            // is not empty. Otherwise this app is excluded, plus the listed apps when split
            // tunnelling is on. For example, on with mode 0 and an empty list takes the second
            // branch, so every app but this one uses the tunnel.
            if (prefs.getBoolean("split_tunneling_enabled", false) && prefs.getInt("split_tunnel_mode", 0) == 0 && packages.isNotEmpty()) {
                // Each package is added separately with failures ignored, so a package that is not
                // installed does not stop the rest.
                packages.forEach { runCatching { tunnel.addAllowedApplication(it) } }
            } else {
                runCatching { tunnel.addDisallowedApplication(service.packageName) }
                if (prefs.getBoolean("split_tunneling_enabled", false)) {
                    packages.forEach { runCatching { tunnel.addDisallowedApplication(it) } }
                }
            }
            // A failed establish leaves the tunnel null.
            service.tunnel = runCatching { tunnel.establish() }.getOrNull()
        }

        @JvmStatic
        fun applyNetwork(service: VyomVpnService, session: Long, network: Network?) {
            if (session != service.session.get()) return
            // Null clears the list, so the system uses its default network.
            service.setUnderlyingNetworks(network?.let { arrayOf(it) })
        }

        @JvmStatic
        fun runPendingConnect(session: Long, service: VyomVpnService) {
            if (session == service.session.get()) runStartTask(service)
        }

        @JvmStatic
        fun runPendingReconnect(session: Long, service: VyomVpnService) {
            if (session != service.session.get()) return
            // Reconnect starts the running request again; with none running it does nothing.
            service.pending = service.running ?: return
            runStartTask(service)
        }

        @JvmStatic
        fun runPendingHealthCheck(session: Long, service: VyomVpnService) {
            if (session == service.session.get()) service.checkTunnelHealth(10_000L)
        }

        /** Measures every pushed server; each result is broadcast as it comes in. */
        @JvmStatic
        fun runPendingProbe(session: Long, service: VyomVpnService) {
            if (session != service.session.get()) return
            val now = System.currentTimeMillis()
            // Servers are probed in the order PolicyPreferCachedComparator gives, and the race
            // does not stop early.
            service.probe(session, false, service.configs().sortedWith(PolicyPreferCachedComparator(service, false, now)))
        }

        /** Moves to the fastest other server, measuring them again first. */
        @JvmStatic
        fun runPendingSwitch(session: Long, service: VyomVpnService) {
            if (session != service.session.get()) return
            // The current server is left out, so a switch always moves to a different one.
            val others = service.configs().filter { it.id != service.currentCandidateId }
            service.probe(session, true, others)
            // Only servers with a cached latency qualify; if none has one, there is no switch.
            val best = others.sortedWith(PolicyTimeComparator(System.currentTimeMillis(), service))
                .firstOrNull { config -> synchronized(service.policy) { service.policy.lookup(config.host, System.currentTimeMillis()) } != null }
                ?: return
            // Checked again because the probe can take seconds and onDestroy increments the
            // session from outside the worker.
            if (session != service.session.get()) return
            service.pending = ConnectionRequest(best.config, best.id, best.host)
            runStartTask(service)
        }

        /**
         * With the balancer and "optimize" on, measures the current and the other pushed servers
         * and moves to the fastest other one when it is at least 50 ms faster.
         */
        @JvmStatic
        fun runPendingOptimize(session: Long, service: VyomVpnService) {
            if (session != service.session.get() || service.serviceState != VyomState.CONNECTED) return
            if (!service.balancerOn || !service.balancer.optBoolean("optimize", true)) return
            val configs = service.configs()
            service.probe(session, false, configs)
            val now = System.currentTimeMillis()
            val latency = { config: ConfigInfo -> synchronized(service.policy) { service.policy.lookup(config.host, now) } }
            // With no cached latency for the current server there is nothing to compare, so there
            // is no move.
            val current = configs.firstOrNull { it.id == service.currentCandidateId }?.let(latency) ?: return
            val best = configs.filter { it.id != service.currentCandidateId }
                .sortedWith(PolicyTimeComparator(now, service)).firstOrNull { latency(it) != null } ?: return
            // Current 180 ms against best 120 ms differs by 60, so it switches. 150 against 120
            // differs by 30, so it stays.
            if (current - latency(best)!! < 50 || session != service.session.get()) return
            service.pending = ConnectionRequest(best.config, best.id, best.host)
            runStartTask(service)
        }

        @JvmStatic
        fun runPendingStop(session: Long, service: VyomVpnService) {
            if (session == service.session.get()) runStopTask(service)
        }

        /** Measures server [index] of [configs] with the probe service [serviceClass]. */
        @JvmStatic
        fun onClassResult(
            session: Long, urgent: Boolean, service: VyomVpnService, configs: List<*>, url: String,
            timeout: Long, network: Network?, index: Int, serviceClass: Class<*>
        ): Long? {
            // For a stale session the measurement is skipped and the result is null.
            if (session != service.session.get()) return null
            val config = configs[index] as ConfigInfo
            // Urgent switch probes run with priority 0, background ones with 1.
            return BalancerStore.measureLatency(
                service, config.config, url, timeoutMillis = timeout, priority = if (urgent) 0 else 1, serviceClass = serviceClass
            )
        }

        /** Records one probe result in the latency cache and broadcasts it. */
        @JvmStatic
        fun onLatencyResult(
            session: Long, configs: List<*>, service: VyomVpnService, measured: ArrayList<*>,
            timeout: Long, network: Network?, urgent: Boolean, index: Int, latency: Long?
        ): Any {
            val config = configs[index] as ConfigInfo
            // Failed probes are stored as null too; only successes are added to measured.
            synchronized(service.policy) { service.policy.store(config.host, latency, System.currentTimeMillis()) }
            @Suppress("UNCHECKED_CAST")
            if (latency != null) (measured as ArrayList<String>).add(config.id)
            // A failed probe is broadcast as -1.
            service.send(Intent("io.github.fenvalia.BALANCER_LATENCY").putExtra("CONFIG_ID", config.id).putExtra("LATENCY", latency ?: -1L))
            return Unit
        }

        /** Ends a switch race at the first server that answers. */
        @JvmStatic
        fun endsRace(index: Int, latency: Long?): Boolean = latency != null

        @JvmStatic
        fun endsRaceIf(stopOnFirst: Boolean, index: Int, latency: Long?): Boolean = stopOnFirst && latency != null

        @JvmStatic
        fun handleEngineMessage(service: VyomVpnService, message: String): Any {
            VyomLogger.i(service, message)
            return Unit
        }

        /** An engine failure ends the session in ERROR. */
        @JvmStatic
        fun handleEngineEvent(service: VyomVpnService, event: String): Any {
            VyomLogger.e(service, event, null)
            // Teardown runs before ERROR is set, so the engine is stopped and the tunnel closed by
            // the time listeners see the state.
            service.teardown()
            service.setState(VyomState.ERROR)
            return Unit
        }
    }
}
