/*
 * Copies one SharedPreferences string into a MutableState whenever its key changes. Id 0 follows
 * the theme key with Light as fallback, and any other id follows language with English as
 * fallback. Changes to other keys, and calls with a null key, leave the state untouched.
 */
package app.main;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int id;
    public final MutableState state;

    public PreferenceChangeListener(MutableState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        switch (id) {
            case 0:
                // The hashCode test is a cheap prefilter; equals still decides, so a key with a
                // colliding hash cannot pass.
                if (key != null && key.hashCode() == 110327241 && key.equals("theme")) {
                    String theme = prefs.getString("theme", "Light");
                    state.setValue(theme != null ? theme : "Light");
                    return;
                }
                return;
            default:
                if (key != null && key.hashCode() == -1613589672 && key.equals("language")) {
                    String language = prefs.getString(key, "English");
                    state.setValue(language != null ? language : "English");
                    return;
                }
                return;
        }
    }
}
