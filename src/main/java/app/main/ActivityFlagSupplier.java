package app.main;

import app.balancer.AppFlags;

import com.welmero.xoranetapp.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Each call returns AppFlags.isFlagSet(activity) as a boxed Boolean. Both id branches give the
 * same result.
 */
public final class ActivityFlagSupplier implements Function0 {
    public final int id;
    public final MainActivity activity;

    public ActivityFlagSupplier(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        boolean value;
        switch (id) {
            case 0:
                value = AppFlags.isFlagSet(activity);
                break;
            default:
                value = AppFlags.isFlagSet(activity);
                break;
        }
        return value;
    }
}
