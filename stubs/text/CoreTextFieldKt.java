// Foundation text's CoreTextField as the decompiled wrapper calls it (internal; it composes nothing of its own here) and
// CoreTextFieldRootBox (private): the field inside its context menu area, laid out by SimpleLayout (hands on to both).
package text;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldKt {
    public static void CoreTextField(Object value, Object onValueChange, Object modifier, Object textStyle, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, boolean softWrap, int maxLines, int minLines, Object imeOptions, Object keyboardActions, boolean enabled, boolean readOnly, Object decorationBox, Object composer, int changed, int changed1) {
    }

    public static void CoreTextFieldRootBox(Modifier modifier, selection.TextFieldSelectionManager manager, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Function2<Composer, Integer, Unit> area = (c, ch) -> {
            ContextMenu_androidKt.ContextMenuArea(manager.manager, (Function2) content, c, 0);
            return Unit.INSTANCE;
        };
        SimpleLayoutKt.SimpleLayout(modifier, area, composer, 0, 0);
    }
}
