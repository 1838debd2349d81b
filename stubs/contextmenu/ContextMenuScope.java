// Short name for foundation's ContextMenuScope (holds the real scope; item hands on to it with its modifier and enabled
// flag left at their defaults).
package contextmenu;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class ContextMenuScope {
    public final androidx.compose.foundation.contextmenu.ContextMenuScope scope;
    public final List<Object> composables = new ArrayList<>();

    public ContextMenuScope(androidx.compose.foundation.contextmenu.ContextMenuScope scope) {
        this.scope = scope;
    }

    public static void item(ContextMenuScope builder, Function2 label, Function3 leadingIcon, Function0 onClick, int defaults) {
        builder.scope.item(label, Modifier.Companion, true, leadingIcon, onClick);
    }
}
