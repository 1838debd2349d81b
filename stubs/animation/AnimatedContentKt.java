// Short name for animation's AnimatedContentKt: UnspecifiedSize, private there (the packed IntSize of Int.MIN_VALUE, Int.MIN_VALUE).
package animation;

public final class AnimatedContentKt {
    public static final long UnspecifiedSize = 0x8000000080000000L;
}
