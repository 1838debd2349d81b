// Short name for a library value ordered by its field a (the library is not identified; only the field SortComparator kind 3 reads).
package r5;

public final class h_2 {
    public final Comparable a;

    public h_2(Comparable a) {
        this.a = a;
    }
}
