// R8 outline: throws IllegalArgumentException(prefix + value), as Kotlin's require does.
package w8;

public final class o_2 {
    public static void b(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
