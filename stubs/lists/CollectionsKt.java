// Short name for kotlin.collections.CollectionsKt as the failure message calls it: joinToString with a defaults mask, take with its arguments swapped (hands on to it).
package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    public static <T> List<T> take(int count, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }
}
