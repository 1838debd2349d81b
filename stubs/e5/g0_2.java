// Short name for androidx.navigation.NavOptions (singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim); hands on to NavOptions.Builder.
package e5;

import androidx.navigation.NavOptions;

public final class g0_2 {

    public final NavOptions options;

    public g0_2(boolean singleTop, boolean restoreState, int popUpToId, boolean inclusive, boolean saveState, int enterAnim, int exitAnim) {
        this.options = new NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
                .setPopUpTo(popUpToId, inclusive, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).build();
    }
}
