// Short name for kotlin.collections.MapsKt (hands on to it).
package maps;

import java.util.Map;

import kotlin.Pair;

public final class CollectionFactory {
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
