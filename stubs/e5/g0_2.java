// Short name for androidx.navigation.NavOptions made from NavOptionsBuilder's fields (hands on to the real one).
package e5;

import androidx.navigation.NavOptions;

public class g0_2 {
    public final NavOptions options;

    public g0_2(boolean singleTop, boolean restoreState, int popUpToId, boolean inclusive, boolean saveState, int enterAnim, int exitAnim) {
        options = new NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim, -1, -1);
    }
}
