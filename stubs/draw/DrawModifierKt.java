// Short name for androidx.compose.ui.draw.DrawModifierKt.drawBehind (hands on to it; the block gets the
// DrawScope under its short name).
package draw;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawModifierKt {
    public static Modifier drawBehind(Modifier modifier, Function1 block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, scope -> {
            block.invoke(new drawscope.DrawScope(scope));
            return Unit.INSTANCE;
        });
    }
}
