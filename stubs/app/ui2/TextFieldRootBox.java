// Foundation text's CoreTextFieldRootBox (internal): the field inside its context menu area, laid out by SimpleLayout (hands on to both).
package app.ui2;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldRootBox {
    public TextFieldRootBox(Modifier modifier, r0.u0 manager, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Function2<Composer, Integer, Unit> area = (c, ch) -> {
            ContextMenu_androidKt.ContextMenuArea(manager.manager, (Function2) content, c, 0);
            return Unit.INSTANCE;
        };
        SimpleLayoutKt.SimpleLayout(modifier, area, composer, 0, 0);
    }
}
