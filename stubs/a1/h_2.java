// Short name for the runtime's throw helper: v(message) throws IllegalArgumentException.
package a1;

public final class h_2 {
    public static void v(String message) {
        throw new IllegalArgumentException(message);
    }
}
