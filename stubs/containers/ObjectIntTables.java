// Short name for androidx.collection's emptyObjectIntMap holder.
package containers;

public final class ObjectIntTables {
    public static final ObjectIntTable EMPTY = new ObjectIntTable();
}
