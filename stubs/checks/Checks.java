// Throw helper for a require outline: IllegalArgumentException(prefix + value).
package checks;

public final class Checks {
    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
