/*
 * Captures one call's arguments and, when invoked with an int and a second value, passes them with
 * the captured fields to a static VyomVpnService method. The constructor decides the kind: the one
 * taking a String payload sets kind 0 and routes to onClassResult with a Class second argument,
 * while the one taking an ArrayList sets kind 1 and routes to onLatencyResult with a Long.
 */
package app.balancer;

import android.net.Network;

import io.github.fenvalia.sdk.VyomVpnService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Two-argument callback that passes its captured values on to VyomVpnService, chosen by kind. */
public final class VpnCallFunction implements Function2 {
    public final int kind;
    public final long session;
    public final List configs;
    public final VyomVpnService service;
    /**
     * Declared as Serializable so both a String and an ArrayList fit; invoke casts it back to the
     * type its kind's constructor stored.
     */
    public final Serializable payload;
    public final long timeout;
    public final Network network;
    public final boolean enabled;

    public VpnCallFunction(long session, boolean enabled, VyomVpnService service, List configs, String payload, long timeout, Network network) {
        this.kind = 0;
        this.session = session;
        this.enabled = enabled;
        this.service = service;
        this.configs = configs;
        this.payload = payload;
        this.timeout = timeout;
        this.network = network;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // first is unboxed, so a null first argument throws NullPointerException.
                return VyomVpnService.onClassResult(this.session, this.enabled, this.service, this.configs, (String) this.payload, this.timeout, this.network, ((Integer) first).intValue(), (Class) second);
            default:
                // Argument order differs from the kind 0 call: configs comes before service, and
                // enabled follows network.
                return VyomVpnService.onLatencyResult(this.session, this.configs, this.service, (ArrayList) this.payload, this.timeout, this.network, this.enabled, ((Integer) first).intValue(), (Long) second);
        }
    }

    public VpnCallFunction(long session, List configs, VyomVpnService service, ArrayList payload, long timeout, Network network, boolean enabled) {
        this.kind = 1;
        this.session = session;
        this.configs = configs;
        this.service = service;
        this.payload = payload;
        this.timeout = timeout;
        this.network = network;
        this.enabled = enabled;
    }
}
