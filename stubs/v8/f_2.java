// Short name for kotlin.comparisons.ComparisonsKt: d = compareValues (hands on to it).
package v8;

public final class f_2 {
    public static <T extends Comparable<?>> int d(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
