// Short name for kotlin.collections.CollectionsKt: h0 = collectionSizeOrDefault (hands on to it).
package ua;

public final class m_2 {
    public static <T> int h0(Iterable<? extends T> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
