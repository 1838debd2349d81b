// Short name for compose-runtime's MutableVector of derived state observers (items, size).
package observers;

public class ObserverList {
    public Object[] items = new Object[0];
    public int size;
}
