// Throw helper for a require outline: IllegalArgumentException(prefix + value + suffix).
package runtime;

public final class Messages {
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
