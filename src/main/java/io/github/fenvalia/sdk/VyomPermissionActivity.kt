/*
 * Screen with no layout of its own that collects the permissions a connection needs and then
 * starts it. onCreate asks for VPN consent when the system requires it. A granted consent leads to
 * the notification request on Android 13 and up. Either notification outcome ends in
 * handlePermissionResult, which starts the config from the intent and closes the screen.
 */
package io.github.fenvalia.sdk

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.balancer.AppFlags
import app.balancer.PermissionResultCallback

/** Asks for the VPN consent, then the notification permission, then starts the requested config. */
class VyomPermissionActivity : ComponentActivity() {
    /**
     * The launchers are registered as fields, during construction, because the Activity Result API
     * requires registration before the activity starts.
     */
    private val vpnConsent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { PermissionResultCallback(this, 0).onActivityResult(it) }
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { PermissionResultCallback(this, 1).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation, the requests already in flight deliver their results, so they are
        // not asked again.
        if (savedInstanceState != null) return
        val consent = VpnService.prepare(this)
        // prepare returns null when consent was already given, as on a second connect, so the flow
        // goes straight to notifications.
        if (consent != null) vpnConsent.launch(consent) else askNotifications()
    }

    private fun askNotifications() {
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            handlePermissionResult(this, true)
        }
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(activity: VyomPermissionActivity, result: ActivityResult) {
            // A refused or cancelled VPN consent closes the screen without starting anything.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.askNotifications()
            } else {
                activity.finish()
            }
        }

        /**
         * The VPN itself runs without the notification permission, so a refusal only hides the
         * notification. A newer command than the one that opened this screen wins.
         */
        @JvmStatic
        fun handlePermissionResult(activity: VyomPermissionActivity, granted: Boolean) {
            // Without COMMAND_VERSION the value is -1, which matches only if connectVersion is
            // also -1.
            val config = activity.intent.getStringExtra("REQUEST_CONFIG")
            val version = activity.intent.getLongExtra("COMMAND_VERSION", -1L)
            synchronized(AppFlags.lock) {
                // Checked and started under AppFlags.lock, the lock TunnelManager.stop holds, so
                // the version test and the start cannot interleave with a stop.
                if (config != null && AppFlags.connectVersion == version) {
                    AppFlags.start(activity, config, null)
                }
            }
            activity.finish()
        }
    }
}
