/*
 * Receives callbacks from the SDK's VPN manager for the application and hands the config-selected
 * and latency events to the application's executor as tasks. State and log callbacks only
 * null-check their argument, and traffic updates are ignored.
 */
package app.main;

import app.latency.LatencyTask;

import app.selection.ConfigSelectedTask;

import com.welmero.xoranetapp.WelmeRoApplication;

import io.github.fenvalia.sdk.VyomState;
import io.github.fenvalia.sdk.VyomVpnManager;

public final class VyomStateListener implements VyomVpnManager.VyomListener {
    public final WelmeRoApplication application;

    public VyomStateListener(WelmeRoApplication application) {
        this.application = application;
    }

    @Override
    public void onStateChanged(VyomState vyomState) {
        vyomState.getClass();
    }

    @Override
    public void onTrafficUpdate(long l, long l2) {
    }

    @Override
    public void onConfigSelected(String vyomConfig) {
        // getClass throws on a null config before any task is queued.
        vyomConfig.getClass();
        application.executor.execute(new ConfigSelectedTask(7, application, vyomConfig));
    }

    @Override
    public void onLatencyMeasured(String str, Long l) {
        str.getClass();
        application.executor.execute(new LatencyTask(application, str, l, 4));
    }

    @Override
    public void onLogReceived(String vyomConfig) {
        vyomConfig.getClass();
    }
}
