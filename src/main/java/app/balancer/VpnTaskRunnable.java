/*
 * Wraps a service, a session and a ConnectionRequest in a Runnable that calls VyomVpnService's
 * static startRequest, checkRequest or finishRequest. The three constructors take the same three
 * values in different orders, and that order alone sets kind: request-service-session gives start
 * (0), service-session-request gives check (1) and service-request-session gives finish (2).
 */
package app.balancer;

import io.github.fenvalia.sdk.VyomVpnService;

/** Runs one of VyomVpnService's request tasks; the constructor used decides which. */
public final class VpnTaskRunnable implements Runnable {
    public final int kind;
    public final VyomVpnService service;
    public final long session;
    public final ConnectionRequest request;

    public VpnTaskRunnable(VyomVpnService service, ConnectionRequest request, long session) {
        this.kind = 2;
        this.service = service;
        this.request = request;
        this.session = session;
    }

    public VpnTaskRunnable(ConnectionRequest request, VyomVpnService service, long session) {
        this.kind = 0;
        this.request = request;
        this.service = service;
        this.session = session;
    }

    public VpnTaskRunnable(VyomVpnService service, long session, ConnectionRequest request) {
        this.kind = 1;
        this.service = service;
        this.session = session;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VyomVpnService.startRequest(this.service, this.session, this.request);
                return;
            case 1:
                VyomVpnService.checkRequest(this.service, this.session, this.request);
                return;
            // Only kind 2 reaches this branch, since the constructors set no other value.
            default:
                VyomVpnService.finishRequest(this.service, this.session, this.request);
                return;
        }
    }
}
