// Short name for compose-runtime's changelist int argument stack.
package containers;

public class IndexList {
    public int[] values = new int[0];
}
