/*
 * Hosts the app's Compose UI and drives activation links and VPN auto-connect. onCreate sets up
 * AppFlags, handles any activation link, then on lifecycleScope runs a startup task on IO followed
 * by autoConnect, unless the launch carried an activation link. It then installs edge-to-edge
 * system bar handling and sets the Compose content. onNewIntent reuses handleIntent for later
 * links. onResume and onPause start and cancel a single VPN state monitor coroutine held in
 * monitorJob. autoConnect checks a stored preference, the session, VPN permission and the current
 * state before loading a server config and connecting.
 */
package com.welmero.xoranetapp

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.CoroutineBodies
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.core.ActivityContent
import app.core.CaseLambda
import app.core.CoroutineTask
import androidx.activity.ComponentActivity
import activity.EdgeToEdge
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeApi35
import activity.EdgeToEdgeBase
import activity.SystemBarStyle
import activity.SystemBarsListenerView
import activity.SystemBarsUpdater
import activity.ComponentActivityKt
import io.github.fenvalia.sdk.VyomState
import app.main.SessionActiveSupplier
import app.main.ConnectTask
import app.main.StartupCoroutine
import app.main.VpnStateCoroutine
import app.config.CloudSubscriptionRepository
import app.config.ServerConfig
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.compose.ui.platform.ComposeView
import app.balancer.AppFlags
import coroutines.BuildersKt
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    /**
     * Snapshot state, so Compose readers recompose whenever it changes; it starts false.
     */
    @JvmField
    val vpnConnected = mutableStateOf(false)

    @JvmField
    var autoConnectEnabled = false

    /**
     * Holds the monitor started in onResume; onPause cancels it and sets it back to null.
     */
    @JvmField
    var monitorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppFlags.setup(this)

        // Whether the activity was opened with an activation link
        val isActivationLaunch = intent?.dataString?.let {
            CloudSubscriptionRepository.normalizeActivationToken(it) != null
        } == true

        // handleIntent clears the intent's data, so isActivationLaunch has to be computed before
        // this call.
        handleIntent(intent)

        // Read under AppFlags.lock before launching; the value is later passed to autoConnect as
        // its delay argument.
        val sessionStartedAt = synchronized(AppFlags.lock) { AppFlags.sessionStartedAt }
        lifecycleScope.launch {
            // withContext suspends until the IO startup task finishes, so autoConnect always runs
            // after it.
            BuildersKt.withContext(Dispatchers.IO, StartupCoroutine(this@MainActivity, null, 0))
            if (!isActivationLaunch) autoConnect(this@MainActivity, sessionStartedAt)
        }

        // Edge-to-edge: transparent status bar, default scrims for the navigation bar
        val statusBarStyle = SystemBarStyle(0, 0, CaseLambda(1))
        val navigationBarStyle = SystemBarStyle(EdgeToEdge.lightScrim, EdgeToEdge.darkScrim, CaseLambda(1))
        val decorView = window.decorView
        // The implementation is cached in EdgeToEdge.impl and chosen by SDK level only once; for
        // example, API 33 gets EdgeToEdgeApi30.
        val impl = EdgeToEdge.impl ?: run {
            val sdk = Build.VERSION.SDK_INT
            val created: EdgeToEdgeBase = when {
                sdk >= 35 -> EdgeToEdgeApi35()
                sdk >= 30 -> EdgeToEdgeApi30()
                sdk >= 29 -> EdgeToEdgeApi29()
                sdk >= 28 -> EdgeToEdgeApi28()
                else -> EdgeToEdgeBase()
            }
            EdgeToEdge.impl = created
            created
        }
        val updater = SystemBarsUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView, 0)
        val group = decorView as ViewGroup
        // Add the hidden listener view only once
        var i = 0
        while (true) {
            if (i >= group.childCount) {
                val view = SystemBarsListenerView(updater, group.context)
                view.tag = impl
                view.visibility = View.GONE
                view.setWillNotDraw(true)
                group.addView(view)
                break
            }
            // getChildAt returns null only for an index outside the child range.
            val child = group.getChildAt(i) ?: throw IndexOutOfBoundsException()
            // A previously added listener view is recognised by its EdgeToEdgeBase tag, which is
            // how this scan avoids adding a second one.
            if (child.tag is EdgeToEdgeBase) break
            i++
        }
        // The updater runs once here whether or not a new listener view was added.
        updater.run()
        impl.a(window)

        val content = androidx.compose.runtime.internal.composableLambdaInstance(1963691572, true, ActivityContent(this, 7))
        // If the content frame's first child is already a ComposeView, only its content is
        // replaced. The early return also skips the view-tree owner setup below.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent { content(currentComposer, 0) }
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent { content(currentComposer, 0) }
        val rootView = window.decorView
        // Each owner tag is set on the decor view only when missing, so the new ComposeView can
        // find a lifecycle, ViewModel store and saved state registry.
        if (rootView.findViewTreeLifecycleOwner() == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this)
        }
        if (rootView.findViewTreeViewModelStoreOwner() == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, ComponentActivityKt.DefaultActivityContentLayoutParams)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the intent property reflect the newest intent, not the one that first
        // started the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        // Returns without action when the intent has no data string or the string does not
        // normalize to an activation token.
        val link = intent?.dataString
            ?.takeIf { CloudSubscriptionRepository.normalizeActivationToken(it) != null }
            ?: return

        BuildersKt.launch(lifecycleScope, block = CoroutineTask(this, link, null, 9) as Function2<*, *, *>)
        // Clear the handled link from the intent
        intent.data = null
    }

    override fun onResume() {
        super.onResume()
        // A monitor that is still active is kept, so repeated resumes never start a second one.
        if (monitorJob?.isActive == true) return

        monitorJob = BuildersKt.launch(lifecycleScope, block = VpnStateCoroutine(this, null) as Function2<*, *, *>)
    }

    override fun onPause() {
        // Cancelling before super.onPause stops the monitor while the activity is still in its
        // resumed state.
        monitorJob?.cancel(null)
        monitorJob = null
        super.onPause()
    }

    companion object {
        @JvmStatic
        suspend fun autoConnect(activity: MainActivity, delay: Long) {
            // Throws CancellationException if the launching scope was cancelled before any work
            // begins.
            coroutineContext.ensureActive()
            val prefs = activity.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE)
            // Auto-connect defaults to on when the preference was never stored, and AppFlags
            // receives the value even if the checks below return early.
            val enabled = prefs.getBoolean("auto_connect", true)
            AppFlags.setAutoConnect(activity, enabled)

            val sessionActive = BuildersKt.withContext(
                Dispatchers.IO,
                CoroutineBodies(SessionActiveSupplier(activity, 0), null, 10)
            ) as Boolean
            if (sessionActive || !enabled) return

            // A non-null result from VpnService.prepare means user consent is still required.
            // Connecting also proceeds only from the IDLE or DISCONNECTED state.
            if (VpnService.prepare(activity) != null ||
                AppFlags.state != VyomState.IDLE && AppFlags.state != VyomState.DISCONNECTED
            ) return

            val config = BuildersKt.withContext(
                Dispatchers.IO,
                StartupCoroutine(activity, null, 2)
            ) as ServerConfig? ?: return

            // The scope is checked again after the IO config load, so a cancelled activity does
            // not start a connection.
            coroutineContext.ensureActive()
            BuildersKt.withContext(
                Dispatchers.IO,
                CoroutineBodies(ConnectTask(activity, config, delay), null, 10)
            )
        }
    }
}
