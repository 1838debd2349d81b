// Short name for androidx.activity's hidden view that sets the system bars up again when the configuration changes.
package activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class SystemBarsListenerView extends View {

    public final Runnable updater;

    public SystemBarsListenerView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
