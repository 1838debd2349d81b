// Short name for kotlin.collections.CollectionsKt (hands on to it), merged with cached icon getters.
package common;

import java.util.List;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckBoxKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CollectionUtils {
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static ImageVector checkedIcon() {
        return CheckBoxKt.getCheckBox(Icons.Filled.INSTANCE);
    }

    public static ImageVector deleteIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
