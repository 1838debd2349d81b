/*
 * Menu click listener that fires the PendingIntent of a RemoteAction and reports the click as
 * handled. It sends the intent with or without background-start options depending on the API
 * level, logs a cancelled intent, and rethrows any other failure unchanged.
 */
package app.ui.paste;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

public final class TextActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public TextActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            PendingIntent pendingIntent = this.action.getActionIntent();

            // Below API 34 the intent is sent without options. On every level, a cancelled intent
            // is only logged and the click still returns true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException c) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + c);
                }
            } else {
                try {
                    // On API 34 and above, these options let the PendingIntent start an activity
                    // from the background.
                    ActivityOptions options = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                    Bundle bundle = options.toBundle();
                    pendingIntent.send(bundle);
                } catch (PendingIntent.CanceledException c) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + c);
                }
            }
            return true;
        } catch (Throwable thrown) {
            // Any other Throwable, from getActionIntent, makeBasic or send, escapes as it is;
            // writing throw here means the compiler needs no return after it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original Throwable is thrown.
        throw (T) thrown;
    }
}
