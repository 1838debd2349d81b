// Short name for a foundation int constant read beside the overscroll locals (never used further).
package u;

public final class k_2 {
    public static final int a = 0;
}
