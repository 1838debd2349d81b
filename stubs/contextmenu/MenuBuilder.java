// Short name for foundation's ContextMenuScope.item with its modifier and enabled flag left at their defaults (hands on to it).
package contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuBuilder {
    public static void addItem(ContextMenuScope scope, Function2 label, Function3 leadingIcon, Function0 onClick, int defaults) {
        scope.item(label, Modifier.Companion, true, leadingIcon, onClick);
    }
}
