/*
 * Orders ConfigInfo entries by delay. It prefers a fresh value from the policy cache, read under
 * the policy lock at the single time now. Without one it falls back to the entry's own latency,
 * and then to Long.MAX_VALUE so unmeasured hosts sort last.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;


import java.util.Comparator;

public final class PolicyTimeComparator implements Comparator {
    public final long now;
    public final VyomVpnService vpnService;

    public PolicyTimeComparator(long now, VyomVpnService vyomVpnService) {
        this.vpnService = vyomVpnService;
        this.now = now;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ConfigInfo configInfo = (ConfigInfo) obj;
        Long lookup;
        synchronized (vpnService.policy) {
            lookup = this.vpnService.policy.lookup(configInfo.host, now);
        }
        // Example: a cache miss with latency 120 gives 120. A cached value of 80 overrides latency
        // 120. With both missing the result is Long.MAX_VALUE.
        long firstDelay = lookup != null ? lookup.longValue() : configInfo.latency != null ? configInfo.latency.longValue() : Long.MAX_VALUE;

        ConfigInfo configInfo2 = (ConfigInfo) obj2;
        Long lookup2;
        synchronized (this.vpnService.policy) {
            lookup2 = this.vpnService.policy.lookup(configInfo2.host, now);
        }
        long secondDelay = lookup2 != null ? lookup2.longValue() : configInfo2.latency != null ? configInfo2.latency.longValue() : Long.MAX_VALUE;

        return kotlin.comparisons.ComparisonsKt.compareValues(firstDelay, secondDelay);
    }
}
