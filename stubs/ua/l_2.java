// Short name for kotlin.collections.CollectionsKt: r0 = firstOrNull, F0 = sortedWith (hands on to it).
package ua;

import java.util.Comparator;
import java.util.List;

public final class l_2 {
    public static <T> T r0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> F0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
