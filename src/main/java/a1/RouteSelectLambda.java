package a1;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda group; kind 15 is the bottom bar's onSelect: it moves the navigation to the picked route
 * unless that route is the current one, keeping one entry per route above the start route.
 */
public final class RouteSelectLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RouteSelectLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        NavHostController store = (NavHostController) first;
        String route = (String) value;
        if (route.equals(second)) {
            return Unit.INSTANCE;
        }
        // No saved tab states: a screen another path pushed above the start route (the server list
        // after connecting) would come back as the start route's own state.
        store.navigate(route, builder -> {
            builder.popUpTo(NavGraph.Companion.findStartDestination(store.getGraph()).getId(), popUp -> Unit.INSTANCE);
            builder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
