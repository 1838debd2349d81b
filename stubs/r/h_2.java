// Short name for animation's AnimatedContentKt (b = the unspecified packed IntSize).
package r;

public final class h_2 {
    public static final long b = 0x8000000080000000L;
}
