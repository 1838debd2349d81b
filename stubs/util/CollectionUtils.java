// Short name for kotlin.collections.CollectionsKt and SequencesKt.iterator (hands on to them).
package util;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CollectionUtils {
    public static <T> Iterator<T> iteratorOf(Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
