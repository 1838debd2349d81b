// Short name for androidx.collection.ObjectIntMapKt: EMPTY = emptyObjectIntMap() (hands on to it).
package containers;

import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;

public final class ObjectIntTables {

    public static final ObjectIntMap EMPTY = ObjectIntMapKt.emptyObjectIntMap();

    private ObjectIntTables() {
    }
}
