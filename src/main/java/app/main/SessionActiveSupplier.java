/*
 * Returns on each call whether the activity is connected or connecting, for callers that expect a
 * no-argument function.
 */
package app.main;

import app.balancer.AppFlags;

import com.welmero.xoranetapp.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Each call returns AppFlags.isConnectedOrConnecting(activity) as a boxed Boolean. Both id
 * branches give the same result.
 */
public final class SessionActiveSupplier implements Function0 {
    public final int id;
    public final MainActivity activity;

    public SessionActiveSupplier(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        boolean value;
        switch (id) {
            case 0:
                value = AppFlags.isConnectedOrConnecting(activity);
                break;
            default:
                value = AppFlags.isConnectedOrConnecting(activity);
                break;
        }
        // The boolean is boxed here because invoke returns Object.
        return value;
    }
}
