// Short name for androidx.compose.material3.IconKt: render = Icon(ImageVector, ...) (hands on to it, as x0.j1_2.b).
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconRenderer {

    private IconRenderer() {
    }

    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        x0.j1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
