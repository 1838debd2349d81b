// Short name for androidx.activity's system bar set-up runnable (hands on to androidx.activity.EdgeToEdge.enable).
package activity;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class SystemBarsUpdater implements Runnable {

    public final EdgeToEdgeBase impl;

    public final SystemBarStyle statusBarStyle;

    public final SystemBarStyle navigationBarStyle;

    public final ComponentActivity activity;

    public final View view;

    public SystemBarsUpdater(EdgeToEdgeBase impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, ComponentActivity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Ignores impl and view: EdgeToEdge.enable picks its per-SDK implementation and the decor
        // view itself.
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
