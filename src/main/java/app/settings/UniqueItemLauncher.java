/*
 * A one-argument callback that takes a ServerConfig. It launches a ConfigSyncCoroutine on scope
 * unless the config's id is already in the Set held by seenKeys. The coroutine is given the
 * context, the shared AtomicBoolean, the same seenKeys holder and the result, status and load
 * states. This class only reads seenKeys and never changes it itself.
 */
package app.settings;

import android.content.Context;

import app.config.ServerConfig;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;


public final class UniqueItemLauncher implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.s_2 scope;
    public final androidx.compose.runtime.MutableState seenKeys;
    public final Context context;
    public final AtomicBoolean launched;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState loadState;

    public UniqueItemLauncher(androidx.lifecycle.s_2 scope, androidx.compose.runtime.MutableState seenKeys, Context context, AtomicBoolean launched, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState loadState) {
        this.scope = scope;
        this.seenKeys = seenKeys;
        this.context = context;
        this.launched = launched;
        this.resultState = resultState;
        this.statusState = statusState;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke(Object p1) {
        ServerConfig serverConfig = (ServerConfig) p1;
        // Duplicates are filtered only by what the set holds when the call is made, and this
        // method never adds the id. The value of seenKeys must be a Set and p1 must be a
        // ServerConfig, or the casts throw ClassCastException.
        if (!((Set) this.seenKeys.getValue()).contains(serverConfig.id)) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfigSyncCoroutine(serverConfig, this.context, this.launched, this.seenKeys, this.resultState, this.statusState, this.loadState));
        }
        return kotlin.Unit.INSTANCE;
    }
}
