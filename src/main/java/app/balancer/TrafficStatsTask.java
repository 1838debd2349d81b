/*
 * A periodic task that reads cumulative counters from the tunnel, turns them into deltas since the
 * last run and reports them through notifyTraffic.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

import java.util.TimerTask;

public final class TrafficStatsTask extends TimerTask {
    public final VyomVpnService vpnService;

    public TrafficStatsTask(VyomVpnService vyomVpnService) {
        this.vpnService = vyomVpnService;
    }

    @Override
    public final void run() {
        long[] stats = vpnService.TProxyGetStats();
        // When fewer than four values come back, the run is skipped and the saved totals stay
        // unchanged.
        if (stats.length >= 4) {
            long up = stats[1];
            long down = stats[3];
            long lastUp = vpnService.lastUp;
            long downDelta = 0;
            // On the first reading, when the saved total is 0, the delta is 0. Example: lastUp
            // 1000 and up 1500 give 500.
            long upDelta = lastUp > 0 ? up - lastUp : 0L;
            long lastDown = vpnService.lastDown;
            if (lastDown > 0) {
                downDelta = down - lastDown;
            }
            vpnService.lastUp = up;
            vpnService.lastDown = down;
            vpnService.notifyTraffic(upDelta, downDelta);
        }
    }
}
