// R8-merged holder: cache slots h, i, j_2 (material-icons backing fields), n() = Icons.Filled.Add, and
// F = kotlin.ResultKt.throwOnFailure (hands on to them).
package m5;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ResultKt;

public final class b_2 {

    public static ImageVector h;

    public static ImageVector i;

    public static ImageVector j_2;

    private b_2() {
    }

    public static ImageVector n() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
