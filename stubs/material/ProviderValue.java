// Short name for androidx.compose.material3.IconKt: draw = Icon(ImageVector, ...) (hands on to it, as x0.j1_2.b).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ProviderValue {

    private ProviderValue() {
    }

    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        x0.j1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
