package app.core;

/** Throw helpers for rejected input. */
public final class ErrorReporter {
    public static RuntimeException report(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
