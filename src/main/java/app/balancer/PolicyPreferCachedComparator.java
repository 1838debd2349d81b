/*
 * Orders ConfigInfo entries by a delay read from the service's policy cache, locking policy for
 * each read. With preferCached set it reads fixedValues, and hosts without a fixed value sort
 * first as Long.MIN_VALUE. Otherwise it uses lookup at the fixed time now, and hosts with no fresh
 * entry sort last as Long.MAX_VALUE.
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;


import java.util.Comparator;

public final class PolicyPreferCachedComparator implements Comparator {
    /**
     * Because now is captured once, every comparison in one sort judges expiry at the same moment,
     * which keeps the ordering consistent.
     */
    public final long now;
    public final VyomVpnService vpnService;
    public final boolean preferCached;

    public PolicyPreferCachedComparator(VyomVpnService vyomVpnService, boolean preferCached, long now) {
        this.vpnService = vyomVpnService;
        this.preferCached = preferCached;
        this.now = now;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ConfigInfo configInfo = (ConfigInfo) obj;
        long firstDelay;
        // The lock is held only while one host's value is read. The two reads are separate
        // critical sections, so policy may change between them.
        synchronized (this.vpnService.policy) {
            if (preferCached) {
                Long fixed1 = (Long) vpnService.policy.fixedValues.get(configInfo.host);
                firstDelay = fixed1 != null ? fixed1 : Long.MIN_VALUE;
            } else {
                // Example: an entry checked at 0, read with now at 400000, is older than 300000
                // ms. lookup returns null, so this host ranks after any measured host.
                Long cached1 = vpnService.policy.lookup(configInfo.host, now);
                firstDelay = cached1 != null ? cached1 : Long.MAX_VALUE;
            }
        }
        ConfigInfo configInfo2 = (ConfigInfo) obj2;
        long secondDelay;
        synchronized (this.vpnService.policy) {
            if (preferCached) {
                Long fixed2 = (Long) vpnService.policy.fixedValues.get(configInfo2.host);
                secondDelay = fixed2 != null ? fixed2 : Long.MIN_VALUE;
            } else {
                Long cached2 = vpnService.policy.lookup(configInfo2.host, now);
                secondDelay = cached2 != null ? cached2 : Long.MAX_VALUE;
            }
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(firstDelay, secondDelay);
    }
}
