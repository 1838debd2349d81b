/*
 * Wraps a VPN service call as a Runnable. Mode 0 applies a network, and any other mode applies
 * state through a builder reference.
 */
package app.balancer

import android.net.Network
import android.net.VpnService
import io.github.fenvalia.sdk.VyomVpnService
import kotlin.jvm.internal.Ref

class ServiceRunnable(
    private val service: VyomVpnService,
    private val value: Long,
    private val mode: Int,
    private val payload: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> VyomVpnService.applyNetwork(service, value, payload as Network?)
            else -> VyomVpnService.applyState(service, value, payload as Ref.ObjectRef<VpnService.Builder>)
        }
    }
}
