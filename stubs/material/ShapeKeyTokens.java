// Short name for androidx.compose.material3.tokens.ShapeKeyTokens, internal to Kotlin callers: CornerFull.
package material;

public final class ShapeKeyTokens {
    public static final androidx.compose.material3.tokens.ShapeKeyTokens CornerFull = androidx.compose.material3.tokens.ShapeKeyTokens.CornerFull;

    private ShapeKeyTokens() {
    }
}
