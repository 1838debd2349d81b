/*
 * A Runnable that dispatches one pending service operation, chosen by action, by passing the
 * stored long value to a static handler on the VPN service.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

public final class VpnActionRunnable implements Runnable {
    public final int action;
    public final VyomVpnService vpnService;
    public final long value;

    public VpnActionRunnable(VyomVpnService vyomVpnService, long value, int action) {
        this.action = action;
        this.vpnService = vyomVpnService;
        this.value = value;
    }

    /**
     * A shorthand for action 2, which runs runPendingHealthCheck.
     */
    public VpnActionRunnable(long value, VyomVpnService vyomVpnService) {
        this.action = 2;
        this.value = value;
        this.vpnService = vyomVpnService;
    }

    @Override
    public final void run() {
        // Action 0 runs runPendingConnect, 1 runPendingReconnect, 2 runPendingHealthCheck, 3
        // runPendingProbe and 4 runPendingSwitch. Any other action, including a negative one, runs
        // runPendingStop.
        switch (this.action) {
            case 0:
                VyomVpnService.runPendingConnect(this.value, this.vpnService);
                return;
            case 1:
                VyomVpnService.runPendingReconnect(this.value, this.vpnService);
                return;
            case 2:
                VyomVpnService.runPendingHealthCheck(this.value, this.vpnService);
                return;
            case 3:
                VyomVpnService.runPendingProbe(this.value, this.vpnService);
                return;
            case 4:
                VyomVpnService.runPendingSwitch(this.value, this.vpnService);
                return;
            default:
                VyomVpnService.runPendingStop(this.value, this.vpnService);
                return;
        }
    }
}
