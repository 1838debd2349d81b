// Short name for androidx.navigation.NavOptions (singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim); hands on to NavOptions.Builder.
package navigation;

public final class NavOptions {

    public final androidx.navigation.NavOptions options;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean inclusive, boolean saveState, int enterAnim, int exitAnim) {
        this.options = new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
                .setPopUpTo(popUpToId, inclusive, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).build();
    }
}
