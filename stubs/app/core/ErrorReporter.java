// Throw helpers for Kotlin's error (fail) and require (report) outlines.
package app.core;

public class ErrorReporter {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
