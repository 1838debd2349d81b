// Short name for a SharedPreferences.Editor putBoolean-and-apply helper (hands on to it).
package prefsedit;

import android.content.SharedPreferences;

public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
