// Short name for androidx.compose.ui.draw.DrawModifierKt (hands on to it; the block gets the
// DrawScope under its short name).
package s1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static Modifier c(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawBehind(modifier, scope -> {
            block.invoke(new x1.d_2(scope));
            return Unit.INSTANCE;
        });
    }
}
