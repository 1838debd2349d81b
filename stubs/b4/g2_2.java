// Short name for the API 34 ActivityOptions helper (hands on to ActivityOptions).
package b4;

import android.app.ActivityOptions;

public final class g2_2 {
    public static ActivityOptions i(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
