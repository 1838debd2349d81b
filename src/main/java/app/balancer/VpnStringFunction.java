/*
 * A Kotlin one-argument function that passes a String to the VPN service and returns whatever the
 * handler returns. Action 0 routes it to handleEngineMessage, and any other action to
 * handleEngineEvent.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

import kotlin.jvm.functions.Function1;

public final class VpnStringFunction implements Function1 {
    public final int action;
    public final VyomVpnService vpnService;

    public VpnStringFunction(VyomVpnService vyomVpnService, int action) {
        this.action = action;
        this.vpnService = vyomVpnService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return VyomVpnService.handleEngineMessage(this.vpnService, (String) obj);
            default:
                return VyomVpnService.handleEngineEvent(this.vpnService, (String) obj);
        }
    }
}
