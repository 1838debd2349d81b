// Short name for androidx.compose.ui.text.SaversKt (hands on to it).
package y2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;

public final class c0_2 {
    public static final Saver a = SaversKt.getAnnotatedStringSaver();
    public static final Saver b = SaversKt.getSpanStyleSaver();
    public static final Saver i = SaversKt.getTextLinkStylesSaver();
    public static final Saver p = SaversKt.getSaver(Color.Companion);
    public static final Saver v = SaversKt.getSaver(TextUnit.Companion);
    public static final Saver x = SaversKt.getSaver(Offset.Companion);

    public static Object a(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }
}
