package usage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** Keys of the daily usage counter: the count of kept days and the day string of a time. */
public final class DailyUsage {
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("daily_usage_count");

    public static String dayOf(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
