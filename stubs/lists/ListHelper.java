// Short name for kotlin.collections.CollectionsKt.listOf(element) (hands on to it).
package lists;

import java.util.List;

public final class ListHelper {
    public static <T> List<T> singleton(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
