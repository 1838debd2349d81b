// Short name for kotlin.collections.EmptyList (hands on to it).
package lists;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
