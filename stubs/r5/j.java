// Short name for a library value ordered by its field a (the library is not identified; only the field SortComparator kind 4 reads).
package r5;

public final class j {
    public final Comparable a;

    public j(Comparable a) {
        this.a = a;
    }
}
