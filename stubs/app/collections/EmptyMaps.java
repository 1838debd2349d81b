// Short name for kotlin.collections.EmptyMap (hands on to it).
package app.collections;

import java.util.Map;

public final class EmptyMaps {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
