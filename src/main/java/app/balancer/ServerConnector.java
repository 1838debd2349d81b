package app.balancer;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Measures one server chosen by index. All other parameters are fixed when this is built.
 */
public final class ServerConnector implements Function2 {
    public final boolean allowInsecure;
    public final Context context;
    public final ArrayList servers;
    public final String serverName;
    public final String serverType;
    public final int port;

    public ServerConnector(Context context, ArrayList servers, String serverName, String serverType, int port, boolean allowInsecure) {
        this.context = context;
        this.servers = servers;
        this.serverName = serverName;
        this.serverType = serverType;
        this.port = port;
        this.allowInsecure = allowInsecure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Integer index within servers, or get throws
        // IndexOutOfBoundsException.
        int index = ((Integer) obj).intValue();
        return BalancerStore.INSTANCE.measureLatency(context, (String) servers.get(index), serverName, serverType, port, allowInsecure, port > 1 ? 18000L : 12000L, 1, false, (Class) obj2);
    }
}
