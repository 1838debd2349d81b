// Short name for androidx.compose.foundation.layout.SpacerKt: draw = Spacer(modifier) (hands on to it).
package app.layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Surface {

    private Surface() {
    }

    public static void draw(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
