/*
 * Starts a background sync for one server config when that config is not already in the installed
 * set. invoke() reads the set from installedSet. If the set lacks state.id, it launches
 * ConfigSyncCoroutine in the stored scope with an empty extra context and default start. It passes
 * the context, the running flag and all four states along. It returns Unit at once without waiting
 * for the coroutine.
 */
package app.settings;

import app.config.ServerConfig;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LaunchAppFilterAction implements kotlin.jvm.functions.Function0 {
    public final ServerConfig state;
    public final androidx.lifecycle.s_2 scope;
    public final androidx.compose.runtime.MutableState installedSet;
    public final Context context;
    public final AtomicBoolean isRunning;
    public final androidx.compose.runtime.MutableState apps;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState showSystem;

    public LaunchAppFilterAction(ServerConfig state,
                                 androidx.lifecycle.s_2 scope,
                                 androidx.compose.runtime.MutableState installedSet,
                                 Context context,
                                 AtomicBoolean isRunning,
                                 androidx.compose.runtime.MutableState apps,
                                 androidx.compose.runtime.MutableState searchQuery,
                                 androidx.compose.runtime.MutableState showSystem) {
        this.state = state;
        this.scope = scope;
        this.installedSet = installedSet;
        this.context = context;
        this.isRunning = isRunning;
        this.apps = apps;
        this.searchQuery = searchQuery;
        this.showSystem = showSystem;
    }

    @Override
    public final Object invoke() {
        // The check uses only the current snapshot of the set. If the id is present, nothing is
        // launched.
        if (!((Set) this.installedSet.getValue()).contains(this.state.id)) {
            ConfigSyncCoroutine config = new ConfigSyncCoroutine(
                    this.state,
                    this.context,
                    this.isRunning,
                    this.installedSet,
                    this.apps,
                    this.searchQuery,
                    this.showSystem);
            // The launch is fire-and-forget: the returned Job is not kept, so the coroutine's
            // lifetime follows the scope.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, config);
        }
        return kotlin.Unit.INSTANCE;
    }
}
