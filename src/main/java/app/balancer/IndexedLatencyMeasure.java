/*
 * Adapts a per-index latency probe to a two-argument function. Given a server index and a Class,
 * it measures the server at that index against the stored URL and method through BalancerStore.
 */
package app.balancer;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class IndexedLatencyMeasure implements Function2 {
    public final boolean keepAlive;
    public final Context context;
    public final ArrayList servers;
    public final String url;
    public final String method;
    public final int attempts;

    public IndexedLatencyMeasure(Context context, ArrayList servers, String url, String method, int attempts, boolean keepAlive) {
        this.context = context;
        this.servers = servers;
        this.url = url;
        this.method = method;
        this.attempts = attempts;
        this.keepAlive = keepAlive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer index into servers. An index out of range throws
        // from ArrayList.get.
        int index = ((Integer) obj).intValue();
        // The timeout grows with retries. An attempts value of 1 gives 12000, while 3 gives 18000.
        // The fixed 1 and false arguments are passed as they stand.
        return BalancerStore.INSTANCE.measureLatency(context, (String) servers.get(index), url, method, attempts, keepAlive, attempts > 1 ? 18000L : 12000L, 1, false, (Class) obj2);
    }
}
