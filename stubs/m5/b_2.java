// R8-merged static holder: F is kotlin.ResultKt.throwOnFailure for a Kotlin caller, where it is internal; h, i and j_2 are cached icons.
package m5;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    public static ImageVector h;
    public static ImageVector i;
    public static ImageVector j_2;

    public static void F(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
