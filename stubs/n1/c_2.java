// Short name for kotlin.collections' list builders (G = listOf(vararg); hands on to them).
package n1;

public final class c_2 {
    public static java.util.List G(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
