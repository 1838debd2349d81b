// R8-merged throw helpers: Kotlin's error(msg), NoSuchElementException and NoWhenBranchMatchedException.
package m8;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class g_2 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    public static void n(String message) {
        throw new NoSuchElementException(message);
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }
}
