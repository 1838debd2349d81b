package app.settings;

import android.content.SharedPreferences;

public final class SaveModeAction implements kotlin.jvm.functions.Function0 {
    public final int $value;
    public final SharedPreferences $prefs;
    public final androidx.compose.runtime.MutableIntState $modeState$delegate;

    public SaveModeAction(int i, SharedPreferences sharedPreferences, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.$value = i;
        this.$prefs = sharedPreferences;
        this.$modeState$delegate = mutableIntState;
    }

    /**
     * The in-memory mode is set first so the UI sees it at once. apply() writes the "mode" key
     * asynchronously.
     */
    @Override
    public final Object invoke() {
        this.$modeState$delegate.setIntValue(this.$value);
        this.$prefs.edit().putInt("mode", this.$value).apply();
        return kotlin.Unit.INSTANCE;
    }
}
