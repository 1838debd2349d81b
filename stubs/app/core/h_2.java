// Short name for the throw helper (app.core is a partial rename of a1): o() throws IllegalArgumentException.
package app.core;

public final class h_2 {
    public static void o() {
        throw new IllegalArgumentException();
    }
}
