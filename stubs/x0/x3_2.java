// Short name for androidx.compose.material3.ShapesKt: a = ShapeKeyTokens.value (hands on to it).
package x0;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class x3_2 {

    private x3_2() {
    }

    public static Shape a(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 6);
    }
}
