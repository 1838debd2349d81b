// Short name for androidx.compose.material3.ShapesKt: ShapeKeyTokens.value, for a Kotlin caller, where the tokens are
// internal (hands on to it).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ShapesKt {

    private ShapesKt() {
    }

    public static Shape getValue(androidx.compose.material3.tokens.ShapeKeyTokens token, Composer composer) {
        return androidx.compose.material3.ShapesKt.getValue(token, composer, 6);
    }
}
