// Short name for kotlin.collections.CollectionsKt (hands on to it).
package app.core;

import java.util.List;

public final class CollectionUtils {
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
