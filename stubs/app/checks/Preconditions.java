// Throw helper for Kotlin's require outline: IllegalArgumentException(message).
package app.checks;

public final class Preconditions {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
