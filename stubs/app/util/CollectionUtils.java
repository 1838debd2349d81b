// Short name for kotlin.collections.CollectionsKt (hands on to it), merged with a cached icon.
package app.util;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CollectionUtils {
    public static ImageVector syncIcon;

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
