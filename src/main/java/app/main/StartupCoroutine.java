/*
 * Runs one of three startup jobs against the activity's stored configs, picked by id. Id 0 pushes
 * configs to the service, records the active config's id (or null) as the selected one, and saves
 * the ping URL through BalancerStore. Id 1 only pushes configs, and any other id returns the
 * active config or else the first stored one. No job passes a continuation to another call, so
 * invokeSuspend always finishes and returns directly.
 */
package app.main;

import android.content.Context;

import app.balancer.BalancerStore;

import app.config.ConfigStore;
import app.config.ServerConfig;

import app.ping.PingUrlEdit;

import com.welmero.xoranetapp.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job; create copies it so the new instance runs the same job.
     */
    public final int id;
    public final MainActivity activity;

    public StartupCoroutine(MainActivity activity, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        StartupCoroutine coroutine;
        switch (id) {
            case 0:
                coroutine = new StartupCoroutine(activity, continuation, 0);
                break;
            case 1:
                coroutine = new StartupCoroutine(activity, continuation, 1);
                break;
            default:
                coroutine = new StartupCoroutine(activity, continuation, 2);
                break;
        }
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit;
        StartupCoroutine coroutine;
        switch (id) {
            case 0:
                coroutine = (StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                coroutine = (StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                coroutine = (StartupCoroutine) create((CoroutineScope) p1, (Continuation) p2);
                return coroutine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context ctx = activity;
        switch (id) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(obj);
                ConfigStore.pushConfigsToService(ctx);
                ServerConfig active = ConfigStore.getActiveConfig(ctx);
                // With no active config, null is written under the selection key, which
                // SharedPreferences treats as removing that entry.
                String id = (active != null) ? active.id : null;
                ctx.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE).edit().putString("selected_config_id", id).apply();
                // Reads the ping URL from a second preferences file, using the default target when
                // the entry is absent.
                String url = ctx.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE).getString("ping_test_url", "https://www.gstatic.com/generate_204");
                // A null result becomes empty so that the blank check below covers it too.
                String resolved = url != null ? url : "";
                // A blank stored URL falls back to the default ping target.
                if (StringsKt.isBlank(resolved)) {
                    resolved = "https://www.gstatic.com/generate_204";
                }
                // PingUrlEdit carries the resolved URL into the saved balancer config.
                BalancerStore.INSTANCE.saveConfig(ctx, new PingUrlEdit(resolved, 19));
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                ConfigStore.pushConfigsToService(ctx);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                ServerConfig active2 = ConfigStore.getActiveConfig(ctx);
                if (active2 == null) {
                    // Without an active config, falls back to kotlin.collections.CollectionsKt.firstOrNull over all stored configs.
                    active2 = (ServerConfig) kotlin.collections.CollectionsKt.firstOrNull(ConfigStore.getServerConfigs(ctx));
                }
                // Null only when there is neither an active config nor any stored config.
                return active2;
        }
    }
}
