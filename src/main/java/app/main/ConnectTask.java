/*
 * Defers a connect call: when invoked, it passes the activity, the config's raw input, the
 * duration and the config's id to AppFlags.connect and returns whatever that returns.
 */
package app.main;

import app.balancer.AppFlags;

import app.config.ServerConfig;

import com.welmero.xoranetapp.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ConnectTask implements Function0 {
    public final MainActivity activity;
    public final ServerConfig config;
    public final long duration;

    public ConnectTask(MainActivity activity, ServerConfig config, long duration) {
        this.activity = activity;
        this.config = config;
        this.duration = duration;
    }

    @Override
    public Object invoke() {
        return AppFlags.connect(activity, config.rawInput, duration, config.id);
    }
}
