// Short name for foundation's ContextMenuScope (holds the real scope; addItem hands on to item with its modifier and enabled flag left at their defaults).
package contextmenu;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final ContextMenuScope scope;
    public final List<Object> entries = new ArrayList<>();

    public MenuBuilder(ContextMenuScope scope) {
        this.scope = scope;
    }

    public static void addItem(MenuBuilder builder, Function2 label, Function3 leadingIcon, Function0 onClick, int defaults) {
        builder.scope.item(label, Modifier.Companion, true, leadingIcon, onClick);
    }
}
