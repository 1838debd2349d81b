// Throw helper for Kotlin's check/error outline: IllegalStateException(message).
package diagnostics;

public final class Diagnostics {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
