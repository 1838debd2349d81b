/*
 * Function1 with two bodies, where the constructor used fixes classId, and both bodies share
 * several Compose states. Body 0 takes a chosen ServerConfig. It hides the visible flag, refreshes
 * the screen states through ConnectionScreens.refreshState, sets the index to 0 or 1 and launches
 * a notification coroutine. Body 1 fills a LazyListScope with the settings items, adding one of
 * them only while visible holds true. primaryArg and secondaryArg hold different types per body
 * and are cast back in invoke.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.config.ServerConfig;
import app.config.importer.SplitTunnelModeCaption;
import app.ui2.HeaderLambda;
import app.ui2.SettingsLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ScreenSetupLambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Context context;
    public final MutableState visible;
    public final MutableState contentState;
    /**
     * Holds the CoroutineScope for body 0 and the List for body 1.
     */
    public final Object primaryArg;
    /**
     * Holds the SnackbarHostState for body 0 and the SharedPreferences for body 1.
     */
    public final Object secondaryArg;
    /**
     * Written by body 0 and passed to several list items built by body 1.
     */
    public final MutableIntState indexState;
    public final MutableState selectionState;
    public final MutableState detailState;

    /**
     * Builds body 1, storing list in primaryArg and sharedPreferences in secondaryArg.
     */
    public ScreenSetupLambda(MutableState visible, MutableState contentState, MutableState selectionState, MutableState detailState, MutableIntState indexState, Context context, SharedPreferences sharedPreferences, List list) {
        this.classId = 1;
        this.context = context;
        this.visible = visible;
        this.contentState = contentState;
        this.primaryArg = list;
        this.secondaryArg = sharedPreferences;
        this.indexState = indexState;
        this.selectionState = selectionState;
        this.detailState = detailState;
    }

    /**
     * Builds body 0, which handles a picked ServerConfig.
     */
    public ScreenSetupLambda(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState visible, Context context, MutableState contentState, MutableState selectionState, MutableState detailState, MutableIntState indexState, SnackbarHostState hostState) {
        this.classId = 0;
        this.primaryArg = coroutineScope;
        this.visible = visible;
        this.context = context;
        this.contentState = contentState;
        this.selectionState = selectionState;
        this.detailState = detailState;
        this.indexState = indexState;
        this.secondaryArg = hostState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.primaryArg;
                SnackbarHostState hostState = (SnackbarHostState) this.secondaryArg;
                ServerConfig config = (ServerConfig) obj;
                // All state writes come before the launch, so they are done before the
                // notification coroutine starts running.
                this.visible.setValue(Boolean.FALSE);
                ConnectionScreens.refreshState(this.context, this.contentState, this.selectionState, this.detailState);
                // A null subscriptionId gives index 1; any non-null id gives 0.
                this.indexState.setIntValue(config.subscriptionId == null ? 1 : 0);
                // launch returns at once; ImportNotifyCoroutine then runs in coroutineScope with
                // hostState, context and the chosen config.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportNotifyCoroutine(hostState, this.context, config, 1));
                break;
            }
            default: {
                List list = (List) this.primaryArg;
                SharedPreferences sharedPreferences = (SharedPreferences) this.secondaryArg;
                lazy.LazyListScope lazyListScope = (lazy.LazyListScope) obj;
                // Each item wraps its content in composableLambdaInstance with a fixed key and
                // tracking on, keeping each item's composable identity stable when the list is
                // rebuilt.
                lazy.LazyListScope.item(lazyListScope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2140868465, true, new HeaderLambda(4, this.context, this.visible)));
                lazy.LazyListScope.item(lazyListScope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-910853306, true, new LegalSectionsContent(this.visible, this.contentState, 1)));
                lazy.LazyListScope.item(lazyListScope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1624754119, true, new SettingsLambda(this.visible, list, sharedPreferences, this.indexState, 1)));
                lazy.LazyListScope.item(lazyListScope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-134605752, true, new SplitTunnelModeCaption(this.visible, this.selectionState, this.indexState, 1)));
                // The fifth item exists only while visible is true; otherwise the list goes
                // straight from the caption to the end spacer.
                if ((Boolean) this.visible.getValue()) {
                    lazy.LazyListScope.item(lazyListScope, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(315516778, true, new SettingsLambda(this.selectionState, this.context, this.indexState, this.detailState, 2)));
                }
                // ListEndSpacer is the last item in both cases.
                lazy.LazyListScope.item(lazyListScope, ConnectionScreens.ListEndSpacer);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
