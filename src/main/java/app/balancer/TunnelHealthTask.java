/*
 * A timer task that calls the service's tunnel health check with the deadline fixed at
 * construction, so every run passes the same value.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

import java.util.TimerTask;

public final class TunnelHealthTask extends TimerTask {
    public final long deadline;
    public final VyomVpnService vpnService;

    public TunnelHealthTask(long deadline, VyomVpnService vyomVpnService) {
        this.vpnService = vyomVpnService;
        this.deadline = deadline;
    }

    @Override
    public final void run() {
        vpnService.checkTunnelHealth(this.deadline);
    }
}
