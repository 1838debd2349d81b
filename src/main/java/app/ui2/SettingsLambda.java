package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.balancer.AppFlags;
import app.settings.AppInfo;
import app.settings.ConnectionScreens;
import app.settings.LegalScreensKt;
import app.settings.SaveModeAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two list items of the split tunnelling list, chosen by kind. Kind 1 draws one row per mode label
 * while the enabled state is on, kind 2 one switch row per app the search leaves.
 */
public final class SettingsLambda implements Function3 {
    public final int kind;
    public final MutableState state;
    public final Object first;
    public final Object second;
    public final MutableIntState modeState;
    public final MutableState listState;

    /**
     * Kind 1: first holds the mode labels and second the SharedPreferences the mode is saved in.
     */
    public SettingsLambda(MutableState enabledState, List labels, SharedPreferences prefs, MutableIntState modeState, int kind) {
        this.kind = kind;
        this.state = enabledState;
        this.first = labels;
        this.second = prefs;
        this.modeState = modeState;
        this.listState = null;
    }

    /**
     * Kind 2: state holds every app, listState the apps the search leaves, first the Context.
     */
    public SettingsLambda(MutableState appsState, Context context, MutableIntState modeState, MutableState visibleApps, int kind) {
        this.kind = kind;
        this.state = appsState;
        this.first = context;
        this.second = null;
        this.modeState = modeState;
        this.listState = visibleApps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1: {
                if ((Boolean) this.state.getValue()) {
                    List labels = (List) this.first;
                    SharedPreferences prefs = (SharedPreferences) this.second;
                    for (int i = 0; i < labels.size(); i++) {
                        SaveModeAction save = new SaveModeAction(i, prefs, this.modeState);
                        LegalScreensKt.SwitchSettingItem(CheckKt.getCheck(Icons.Outlined.INSTANCE), labels.get(i).toString(), "", this.modeState.getIntValue() == i, (Function1) checked -> save.invoke(), composer, 0);
                    }
                }
                break;
            }
            default: {
                Context context = (Context) this.first;
                MutableState appsState = this.state;
                for (Object item : (List) this.listState.getValue()) {
                    AppInfo app = (AppInfo) item;
                    // The switch flips the package in the list the VPN layer reads, then marks the
                    // row in the full list.
                    ConnectionScreens.INSTANCE.AppIconRow(app, checked -> {
                        AppFlags.INSTANCE.toggleTunneledPackage(context, app.packageName);
                        List<AppInfo> updated = new ArrayList<>();
                        for (Object other : (List) appsState.getValue()) {
                            AppInfo info = (AppInfo) other;
                            updated.add(info.packageName.equals(app.packageName) ? new AppInfo(info.appName, info.packageName, checked) : info);
                        }
                        appsState.setValue(updated);
                        return Unit.INSTANCE;
                    }, composer, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
