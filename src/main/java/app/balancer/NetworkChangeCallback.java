/*
 * Forwards each connectivity change from ConnectivityManager to the VPN service's networkChanged.
 * The service reacts the same way whether a network becomes available, changes capabilities or is
 * lost.
 */
package app.balancer;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.github.fenvalia.sdk.VyomVpnService;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final VyomVpnService vpnService;

    public NetworkChangeCallback(VyomVpnService vyomVpnService) {
        this.vpnService = vyomVpnService;
    }

    @Override
    public final void onAvailable(Network network) {
        // getClass() serves as a null check. A null network throws NullPointerException before the
        // service is notified.
        network.getClass();
        vpnService.networkChanged();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        vpnService.networkChanged();
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        vpnService.networkChanged();
    }
}
