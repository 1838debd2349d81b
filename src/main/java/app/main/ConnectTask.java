package app.main;

import app.balancer.AppFlags;

import app.config.ServerConfig;

import com.welmero.xoranetapp.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * A deferred connect. It returns whatever AppFlags.connect returns for this activity, config and
 * duration.
 */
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
        int defaultValue = MainActivity.DEFAULT_VALUE;
        boolean enabled = AppFlags.enabled;
        // The config's fields are read when the task is invoked, not when it is built.
        String rawInput = config.rawInput;
        String id = config.id;
        return AppFlags.connect(activity, rawInput, duration, id);
    }
}
