// Short name for androidx.collection.MutableScatterMap as the saveable holder's saver walks it (keys, values, metadata).
package collection;

public class FetchContinuation {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];
}
