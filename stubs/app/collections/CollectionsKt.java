// Short name for kotlin.collections.CollectionsKt (hands on to it).
package app.collections;

import java.util.List;

public final class CollectionsKt {
    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
