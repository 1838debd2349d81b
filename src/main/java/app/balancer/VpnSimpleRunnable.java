/*
 * A Runnable that starts or stops the VPN service's task. Action 0 calls runStartTask, and any
 * other value calls runStopTask.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

public final class VpnSimpleRunnable implements Runnable {
    public final int action;
    public final VyomVpnService vpnService;

    public VpnSimpleRunnable(VyomVpnService vyomVpnService, int action) {
        this.action = action;
        this.vpnService = vyomVpnService;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VyomVpnService.runStartTask(this.vpnService);
                return;
            default:
                VyomVpnService.runStopTask(this.vpnService);
                return;
        }
    }
}
