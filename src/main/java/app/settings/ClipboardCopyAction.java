/*
 * Copies a piece of text to the system clipboard and then launches a coroutine on scope that
 * receives hostState and context. The constructor chooses what is copied by fixing mode. The
 * four-argument constructor sets 0 and copies the string returned by IntegrityChecker.getHwid. The
 * three-argument constructor sets 1 and copies the output of LogCollector.readLogs.
 */
package app.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.config.IntegrityChecker;
import app.logs.LogCollector;

import androidx.compose.material3.SnackbarHostState;

public final class ClipboardCopyAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the constructor that was used. The value 0 takes the identifier branch and any
     * other value takes the log branch.
     */
    public final int mode;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SnackbarHostState hostState;

    public ClipboardCopyAction(Context context, androidx.compose.foundation.layout.ColumnScope columnScope, kotlinx.coroutines.CoroutineScope scope, SnackbarHostState hostState) {
        this.mode = 0;
        this.context = context;
        this.scope = scope;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        switch (mode) {
            case 0:
                Context context = this.context;
                // The cast below throws if the clipboard service is missing, because getClass() on
                // a null service throws NullPointerException first.
                Object systemService = context.getSystemService("clipboard");
                systemService.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                Object hwidResult;
                // If getHwid throws, the error is wrapped in a kotlin.Result.Failure, and the
                // check below turns that into null. A failure therefore copies nothing, but the
                // notice coroutine still runs and receives a null hwid.
                try {
                    hwidResult = IntegrityChecker.INSTANCE.getHwid(context);
                } catch (Throwable e) {
                    hwidResult = new kotlin.Result.Failure(e);
                }
                if (hwidResult instanceof kotlin.Result.Failure) {
                    hwidResult = null;
                }
                String hwid = (String) hwidResult;
                if (hwid != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ExampleApp HWID", hwid));
                }
                // This launch runs whether or not the clipboard was written, so
                // DeviceIdNoticeLambda must cope with hwid being null.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceIdNoticeLambda(this.hostState, context, hwid, 0));
                return unit;
            default:
                kotlinx.coroutines.Job jobHandle = timer.LogRecording.job;
                Context context2 = this.context;
                context2.getClass();
                Object systemService2 = context2.getSystemService("clipboard");
                systemService2.getClass();
                ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText("ExampleApp Logs", LogCollector.readLogs(context2)));
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SnackbarMessageEffect(this.hostState, context2, 2));
                return unit;
        }
    }

    /**
     * Sets mode 1, which selects the log-copy branch of invoke.
     */
    public ClipboardCopyAction(Context context, kotlinx.coroutines.CoroutineScope scope, SnackbarHostState hostState) {
        this.mode = 1;
        this.context = context;
        this.scope = scope;
        this.hostState = hostState;
    }
}
