package app.balancer;

import java.util.LinkedHashMap;

/**
 * The maps are not synchronized, so callers lock on this instance, as the comparators do.
 */
public final class PolicyCache {
    public long lastCheck;
    public long lastTimeMillis;
    public int changes;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap fixedValues = new LinkedHashMap();

    /**
     * Replaces any earlier entry for the host. A measured delay never blocks the entry. For
     * example, a null stored at 1000 blocks until 61000.
     */
    public final void store(String host, Long delay, long currentTime) {
        host.getClass();
        // A failed measurement (null delay) blocks the entry for one minute.
        Health health = new Health(delay, currentTime, delay == null ? currentTime + 60000 : 0L);
        this.entries.put(host, health);
    }

    public final Long lookup(String host, long currentTime) {
        host.getClass();
        Health cached = (Health) this.entries.get(host);
        if (cached != null) {
            // Entries older than five minutes or still blocked are ignored.
            boolean expired = (currentTime - cached.checkedAt > 300000) || cached.blockedUntil > currentTime;
            if (!expired) {
                return cached.latency;
            }
        }
        return null;
    }
}
