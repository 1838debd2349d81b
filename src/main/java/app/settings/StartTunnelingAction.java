/*
 * Deletes one server configuration and refreshes the screen state. invoke() takes a ServerConfig,
 * removes its entry from ConfigStore by id using the stored Context, and then calls
 * ConnectionScreens.refreshState with the three stored states. The removal runs first, so the
 * refresh runs after the store has changed.
 */
package app.settings;

import android.content.Context;

import app.config.ConfigStore;
import app.config.ServerConfig;

public final class StartTunnelingAction implements kotlin.jvm.functions.Function1 {

    public final Context context;
    public final androidx.compose.runtime.MutableState allowedState;
    public final androidx.compose.runtime.MutableState bypassState;
    public final androidx.compose.runtime.MutableState tunnelState;

    public StartTunnelingAction(Context context, androidx.compose.runtime.MutableState state,
                                androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3) {
        this.context = context;
        this.allowedState = state;
        this.bypassState = state2;
        this.tunnelState = state3;
    }

    @Override
    public final Object invoke(Object obj) {

        ServerConfig config = (ServerConfig) obj;

        ConfigStore.removeServerConfig(this.context, config.id);

        ConnectionScreens.refreshState(this.context,
                this.allowedState, this.bypassState, this.tunnelState);

        return kotlin.Unit.INSTANCE;
    }
}
