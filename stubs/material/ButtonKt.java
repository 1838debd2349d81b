// Short name for androidx.compose.material3.ButtonKt: Button with the importer's packed ButtonColors (hands on to it).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {

    private ButtonKt() {
    }

    // Elevation, border, content padding and interaction source are always left at their defaults.
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object unused1, Object unused2, Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : colors.toReal(), null, null, null, null, content, composer, changed, defaults | 0x1E0 | (colors == null ? 1 << 4 : 0));
    }
}
