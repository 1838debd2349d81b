// Short name for kotlin.comparisons (d = compareValues; hands on to it).
package v8;

public final class f_2 {
    public static int d(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
