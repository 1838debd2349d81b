/*
 * Runs once as a coroutine body and reacts to the current VPN state. When the state is CONNECTED,
 * it decides whether this connection still needs announcing and publishes the selected config's
 * cached two-letter country code to the countryCode state. It then starts a named thread that
 * fetches IP info and passes the result to SelectionOrCountryHandler. When the state is ERROR, it
 * launches a snackbar effect in the given scope. The create method copies the captured states into
 * a fresh instance, and invoke runs that instance directly.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.balancer.AppFlags;
import app.config.ConfigStore;
import app.config.ServerConfig;
import kotlin.ResultKt;
import androidx.compose.material3.SnackbarHostState;
import io.github.fenvalia.sdk.models.VyomIpInfo;
import kotlin.Result.Failure;
import app.thread.NamedThread;
import app.ui2.SelectionOrCountryHandler;

import io.github.fenvalia.sdk.VyomState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

public final class IpInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState vpnState;
    public final MutableState selectedConfig;
    public final MutableState countryCode;
    public final SnackbarHostState store;

    public IpInfoFetcher(Context context, CoroutineScope scope, MutableState vpnState, MutableState selectedConfig, MutableState countryCode, SnackbarHostState store, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.scope = scope;
        this.vpnState = vpnState;
        this.selectedConfig = selectedConfig;
        this.countryCode = countryCode;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState countryCode = this.countryCode;
        SnackbarHostState store = this.store;
        return new IpInfoFetcher(context, scope, vpnState, selectedConfig, countryCode, store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs its body at once; the body never
        // suspends, so Unit is always returned.
        IpInfoFetcher fetcher = (IpInfoFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        State vpnState = this.vpnState;
        VyomState state = (VyomState) vpnState.getValue();
        VyomState connected = VyomState.CONNECTED;
        Context context = this.context;
        if (state == connected) {
            long connectionStart = ConfigStore.getOrStartConnectionStart(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("welmero_proxy_configs", 0);
            // Announce each connection only once
            boolean announce;
            // The stored value matches only when this connection start was already recorded, so
            // only the first run for a connection sets announce. For example, with a stored 1000
            // and a start of 1000, announce is false; with a start of 2000, 2000 is saved and
            // announce is true.
            if (sharedPreferences.getLong("announced_connection", 0L) == connectionStart) {
                announce = false;
            } else {
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("welmero_proxy_configs", 0);
                sharedPreferences2.edit().putLong("announced_connection", connectionStart).apply();
                announce = true;
            }
            ServerConfig serverConfig = (ServerConfig) selectedConfig.getValue();
            String configId;
            // With no selected config the id is null, so the stored-code lookup is skipped and the
            // published code becomes the empty fallback.
            if (serverConfig != null) {
                configId = serverConfig.id;
            } else {
                configId = null;
            }
            String fallback = "";
            String storedCountryCode;
            if (configId != null) {
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("welmero_proxy_configs", 0);
                // The preference holds a JSON object mapping config ids to country codes, and a
                // missing preference is treated as an empty object.
                String string = sharedPreferences3.getString("config_country_codes_v2", "{}");
                String json = string != null ? string : "{}";
                Object stored;
                // optString yields an empty string for an id that is not in the map, while
                // unparsable JSON is caught and also turned into an empty string.
                try {
                    stored = new JSONObject(json).optString(configId, "");
                } catch (Throwable e) {
                    stored = new Failure(e);
                }
                if (stored instanceof Failure) {
                    stored = "";
                }
                // For example, "de" becomes "DE" and is kept, but "usa" (three letters) or "" ends
                // up as an empty string.
                storedCountryCode = ((String) stored).toUpperCase(Locale.ROOT);
                // Only two-letter codes are valid
                if (storedCountryCode.length() != 2) {
                    storedCountryCode = null;
                }
                if (storedCountryCode == null) {
                    storedCountryCode = "";
                }
            } else {
                storedCountryCode = null;
            }
            String code = storedCountryCode != null ? storedCountryCode : fallback;
            this.countryCode.setValue(code);
            boolean enabled = AppFlags.enabled;
            // The handler gets the config id, the announce decision and the same countryCode
            // state, so whatever it does with the fetched result can build on the code published
            // just above.
            SelectionOrCountryHandler handler = new SelectionOrCountryHandler(configId, context, announce, scope, this.countryCode, store);
            Function0 task = () -> {
                handler.invoke(VyomIpInfo.fetch());
                return Unit.INSTANCE;
            };
            // The fetch and the handler call run on their own thread, not inside this coroutine
            // body.
            Thread thread = new NamedThread(task);
            thread.setName("VyomIpInfo");
            thread.start();
        }
        // This check is separate from the one above and reads the state again instead of reusing
        // the earlier value.
        if ((VyomState) vpnState.getValue() == VyomState.ERROR) {
            SnackbarMessageEffect effect = new SnackbarMessageEffect(store, context, null, 1);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        }
        return Unit.INSTANCE;
    }
}
