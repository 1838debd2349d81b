// Throw helpers for Kotlin's error/require outlines.
package errors;

public final class CoroutineError {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
