// Short name for androidx.collection.MutableObjectIntMap as the derived-state record reads it (keys, values, metadata, size).
package containers;

public class ObjectIntTable {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public long[] metadata = new long[0];
    public int size;
}
