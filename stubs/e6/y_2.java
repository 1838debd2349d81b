// Short name for navigation-compose's DialogHostKt statics: h = PopulateVisibleList (hands on to it).
package e6;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogHostKt;
import java.util.Collection;
import java.util.List;

public final class y_2 {
    public static void h(List visibleEntries, Collection transitionsInProgress, Composer composer, int changed) {
        DialogHostKt.PopulateVisibleList(visibleEntries, transitionsInProgress, composer, changed);
    }
}
