package errors;

/** Throw helpers for rejected input. */
public final class CoroutineError {
    public static RuntimeException report(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException failWith(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
