/*
 * Applies a fixed mode when invoked. It first sets the int state so Compose readers see the new
 * mode, then writes the same value under the "mode" preference key.
 */
package app.settings;

import android.content.SharedPreferences;

public final class SaveModeAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final SharedPreferences prefs;
    public final androidx.compose.runtime.MutableIntState modeState;

    public SaveModeAction(int i, SharedPreferences sharedPreferences, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.mode = i;
        this.prefs = sharedPreferences;
        this.modeState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        this.modeState.setIntValue(this.mode);
        // apply() queues the write without blocking the caller and reports no failure.
        this.prefs.edit().putInt("mode", this.mode).apply();
        return kotlin.Unit.INSTANCE;
    }
}
