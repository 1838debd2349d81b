// Short name for navigation-compose's DialogHostKt.PopulateVisibleList, for a Kotlin caller outside a @Composable function (hands on to it).
package navigation;

import androidx.compose.runtime.Composer;
import java.util.Collection;
import java.util.List;

public final class DialogHostKt {
    public static void PopulateVisibleList(List visibleEntries, Collection transitionsInProgress, Composer composer, int changed) {
        androidx.navigation.compose.DialogHostKt.PopulateVisibleList(visibleEntries, transitionsInProgress, composer, changed);
    }
}
