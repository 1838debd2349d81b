// Short name for kotlin.collections.EmptyMap, its INSTANCE named EMPTY (hands on to it).
package maps;

import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
