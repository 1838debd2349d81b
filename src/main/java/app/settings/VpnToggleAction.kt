/*
 * Handles a tap on the VPN switch: a short vibration, then a start or a stop. Starting reads the
 * active config, resolves its raw input and validates it. Under AppFlags.lock it then starts the
 * VPN, opens VyomPermissionActivity, or restarts a running one. Errors appear in a snackbar.
 * Stopping calls startCommand, turns the enabled flag off and sends STOP_VPN to VyomVpnService.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import io.github.fenvalia.sdk.VyomPermissionActivity
import io.github.fenvalia.sdk.VyomState
import io.github.fenvalia.sdk.VyomVpnService
import io.github.fenvalia.sdk.utils.RuntimeConfigResolver
import io.github.fenvalia.sdk.utils.VyomLogger
import app.config.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.balancer.AppFlags
import androidx.compose.material3.SnackbarHostState

internal class VpnToggleAction(private val start: Boolean, private val context: Context, private val scope: CoroutineScope, private val reporter: SnackbarHostState) : Function0<Unit> {
    override fun invoke() {
        // API 31 and later use VibratorManager, and older versions use VIBRATOR_SERVICE. A null
        // vibrator, or one without hardware, means no vibration.
        val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= 31) {
            val manager = context.getSystemService(VibratorManager::class.java)
            manager?.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // A 35 ms one-shot pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
            vibrator.vibrate(VibrationEffect.createOneShot(35, -1))
        }

        if (start) {
            val active = ConfigStore.findActive(context)
            if (active != null) {
                // The start branch requires the context to be an Activity; any other context makes
                // this cast throw.
                val activity = context as Activity
                val config = active.rawInput
                // The version is taken before resolving and validating, then compared with
                // AppFlags.connectVersion under the lock.
                val version = AppFlags.startCommand()
                // Any exception from resolving is turned into null, which is reported as "Invalid
                // link or JSON".
                val resolved: String? = try {
                    RuntimeConfigResolver.resolve(config)
                } catch (e: Exception) {
                    null
                }

                val error: String? = if (resolved == null) {
                    "Invalid link or JSON"
                } else {
                    // A non-null result is the error text: it is logged and shown in the snackbar.
                    val validation = AppFlags.validate(activity, resolved)
                    if (validation != null) {
                        val logger = VyomLogger
                        logger.e(activity, "Config validation failed: $validation", null)
                        validation
                    } else {
                        synchronized(AppFlags.lock) {
                            // A newer command or an interrupt makes this request stale
                            if (AppFlags.connectVersion == version && !Thread.currentThread().isInterrupted) {
                                // A service that is connected, connecting or stopping is restarted
                                // with the new config instead of being started again.
                                if (AppFlags.state != VyomState.CONNECTED && AppFlags.state != VyomState.CONNECTING && AppFlags.state != VyomState.STOPPING) {
                                    val permission = VpnService.prepare(activity)
                                    // POST_NOTIFICATIONS needs a runtime grant only on API 33 and
                                    // later; 0 is PERMISSION_GRANTED.
                                    val granted = Build.VERSION.SDK_INT < 33 || activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == 0
                                    if (permission == null && granted) {
                                        AppFlags.start(activity, config, null)
                                    } else {
                                        // Missing VPN or notification permission hands the config
                                        // and command version to VyomPermissionActivity.
                                        AppFlags.requestPermission(activity, config)
                                        activity.startActivity(Intent(activity, VyomPermissionActivity::class.java).putExtra("REQUEST_CONFIG", config).putExtra("COMMAND_VERSION", version))
                                    }
                                } else {
                                    AppFlags.restart(activity, config, null)
                                }
                            }
                        }
                        // A stale request that was skipped also returns null, so no snackbar is
                        // shown for it.
                        null
                    }
                }
                if (error != null) {
                    scope.launch {
                        reporter.showSnackbar(error)
                    }
                }
            } else {
                // When no config is active, SnackbarMessageEffect with 0 runs inside the launched
                // coroutine.
                scope.launch {
                    SnackbarMessageEffect(reporter, context, 0)(this)
                }
            }
        } else {
            // The stop runs under the same lock as the start's version check. startCommand is
            // called here, but its result is not kept.
            synchronized(AppFlags.lock) {
                AppFlags.startCommand()
                AppFlags.setEnabled(context, false)
                val intent = Intent(context, VyomVpnService::class.java)
                intent.action = "STOP_VPN"
                context.startService(intent)
            }
        }
        return
    }
}
