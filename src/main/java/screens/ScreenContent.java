package screens;

import androidx.navigation.NavHostController;

import app.settings.ConnectionScreens;
import app.settings.LegalScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The content of one navigation route, picked by index: 0 the home dashboard, 1 the server list,
 * 2 the settings and 3 split tunnelling. Back goes up one route; the dashboard's callback (its
 * server card and "Pick server") opens the server list tab; from the settings, onNavigate opens split
 * tunnelling.
 */
public final class ScreenContent implements Function4 {
    public final NavHostController host;
    public final int index;

    public ScreenContent(NavHostController host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        NavHostController host = this.host;
        Function0 onBack = () -> {
            host.navigateUp();
            return Unit.INSTANCE;
        };
        switch (index) {
            case 0:
                // The same move as the bottom bar's Servers tab.
                ConnectionScreens.INSTANCE.ConnectionScreen(() -> {
                    new a1.RouteSelectLambda(15, host, "dashboard").invoke("servers");
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            case 1:
                ConnectionScreens.INSTANCE.ServerListScreen(onBack, composer, 0);
                break;
            case 2:
                LegalScreensKt.SettingsScreen(onBack, () -> {
                    host.navigate("split_tunneling");
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            default:
                ConnectionScreens.INSTANCE.SplitTunnelingScreen(onBack, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
