package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import app.balancer.BalancerStore;
import app.logs.LogCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import s3.b_2;
import w8.o_2;

/**
 * Runs a context-bound action picked by kind. Kinds 0 and 1 return Unit, or null when sharing logs
 * fails. Other kinds return the result of BalancerStore.readConfigFile.
 */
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
                kotlinx.coroutines.Job logState = LogCollector.state;
                // The log file in the cache dir is rewritten on every share.
                File file = new File(context.getCacheDir(), "welmero_proxy_logs.txt");
                fb.b_2.I(file, LogCollector.readLogs(context));
                // The authority is the package name plus ".logcat.fileprovider" and has to match
                // the provider the app declares.
                b_2 provider = FileProvider.c(0, context, context.getPackageName() + ".logcat.fileprovider");
                try {
                    String canonicalPath = file.getCanonicalPath();
                    // Pick the configured root with the longest path that contains the file
                    Map.Entry entry = null;
                    for (Map.Entry candidate : (Set<Map.Entry>) provider.b.entrySet()) {
                        String path = ((File) candidate.getValue()).getPath();
                        // Appending '/' keeps a root like /a/cache from matching /a/cache2/x. When
                        // roots nest, the longest match wins.
                        if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + '/') && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = candidate;
                        }
                    }
                    if (entry == null) {
                        a1.h_2.v(s3.a_2.b("Failed to find configured root that contains ", canonicalPath));
                        return null;
                    }
                    String rootPath = ((File) entry.getValue()).getPath();
                    // The path is the root key followed by the file path below the root, with '/'
                    // left unencoded. A root ending in '/' needs no extra character skipped.
                    Uri uri = new Uri.Builder().scheme("content").authority(provider.a).encodedPath(Uri.encode((String) entry.getKey()) + '/' + Uri.encode(rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1), "/")).build();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content URI.
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share Logs"));
                    return unit;
                } catch (IOException unused) {
                    o_2.b(file, "Failed to resolve canonical path for ");
                    return null;
                }
            case 1:
                // Opens the notification settings page for this package.
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return unit;
            default:
                return BalancerStore.INSTANCE.readConfig(context);
        }
    }
}
