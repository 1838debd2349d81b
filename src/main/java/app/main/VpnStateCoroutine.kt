package app.main

import app.balancer.AppFlags
import com.welmero.xoranetapp.MainActivity
import io.github.fenvalia.sdk.VyomState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs while the activity is resumed: follows the VPN state and raises vpnConnected each time the
 * state turns CONNECTED.
 */
class VpnStateCoroutine(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var last = AppFlags.state
        while (true) {
            delay(1000)
            val state = AppFlags.state
            if (state != last && state == VyomState.CONNECTED) activity.vpnConnected.value = true
            last = state
        }
    }
}
