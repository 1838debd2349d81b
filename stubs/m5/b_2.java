// R8-merged static holder: F is kotlin.ResultKt.throwOnFailure, n a cached icon, h/i/j_2 cached icons.
package m5;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    public static ImageVector h;
    public static ImageVector i;
    public static ImageVector j_2;

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static ImageVector n() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
