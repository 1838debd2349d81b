// Outline of Kotlin's error(message: Any): builds IllegalStateException(message.toString()).
package errors;

public final class ErrorFactory {
    public static IllegalStateException create(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }
}
