// Short name for androidx.activity.SystemBarStyle (hands on to SystemBarStyle.auto).
package activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {

    public final androidx.activity.SystemBarStyle style;

    /**
     * Always builds an auto style, unlike androidx.activity.SystemBarStyle, which also offers
     * light and dark factories.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
