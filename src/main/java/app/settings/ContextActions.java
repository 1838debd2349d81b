/*
 * Runs one of three context-bound actions selected by kind. Kind 0 writes the collected logs to a
 * cache file and opens a share chooser for it through a FileProvider. Kind 1 opens the system
 * notification settings for this app. Any other kind returns whatever BalancerStore.readConfig
 * yields for the context.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.balancer.BalancerStore;
import app.logs.LogCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActions implements Function0 {
    public final int kind;
    public final Context context;

    public ContextActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0:
                kotlinx.coroutines.Job logState = timer.LogRecording.job;
                // The same cache file name is reused, so each share overwrites the previous export
                // before the chooser opens.
                File file = new File(context.getCacheDir(), "welmero_proxy_logs.txt");
                kotlin.io.FilesKt.writeText(file, LogCollector.readLogs(context), kotlin.text.Charsets.UTF_8);
                try {
                    // The authority is the package name plus a fixed suffix; it must match a
                    // provider declared for this package or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".logcat.fileprovider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 grants the receiving app read access to the content URI.
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share Logs"));
                    return unit;
                } catch (IllegalArgumentException unused) {
                    // No configured root contains the file, or its canonical path can't be resolved.
                    return null;
                }
            case 1:
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return unit;
            default:
                return BalancerStore.INSTANCE.readConfig(context);
        }
    }
}
