// Short name for androidx.compose.material3.tokens.ShapeKeyTokens: c = CornerFull.
package z0;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class u_2 {

    public static final ShapeKeyTokens c = ShapeKeyTokens.CornerFull;

    private u_2() {
    }
}
