// Short name for androidx.navigation.NavOptionsBuilder as navigate { } inlines it: anim, launchSingleTop, restoreState,
// popUpToId, saveState.
package navigation;

public final class NavOptionsBuilder {
    public final AnimBuilder anim = new AnimBuilder();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean saveState;
}
