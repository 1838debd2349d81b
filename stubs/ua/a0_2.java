// Short name for kotlin.collections.SetsKt: x = minus, y = plus (hands on to it).
package ua;

import java.util.Set;

public final class a0_2 {
    public static <T> Set<T> x(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static <T> Set<T> y(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
