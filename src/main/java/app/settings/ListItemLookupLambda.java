/*
 * Reads the list element at a numeric index and returns null; both classId branches perform the
 * same read.
 */
package app.settings;

import java.util.ArrayList;

public final class ListItemLookupLambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final ArrayList items;

    public ListItemLookupLambda(int classId, ArrayList items) {
        this.classId = classId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number works: intValue truncates, so 2.9 reads index 2; an out-of-range index throws
        // IndexOutOfBoundsException.
        Number index = (Number) obj;
        // The item is only looked up; the result is always null
        switch (this.classId) {
            case 0:
                this.items.get(index.intValue());
                break;
            default:
                this.items.get(index.intValue());
                break;
        }
        return null;
    }
}
