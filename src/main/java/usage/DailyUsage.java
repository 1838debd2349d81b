package usage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.ServerKey;

/** Keys of the daily usage counter: the count of kept days and the day string of a time. */
public final class DailyUsage {
    public static final ServerKey countKey = new ServerKey("daily_usage_count");

    public static String dayOf(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
