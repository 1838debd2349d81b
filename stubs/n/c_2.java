// R8-merged holder: cache slots d and k (material-icons backing fields) and o() = TextFieldSelectionManager's
// isSelectionHandleInVisibleBound.
package n;

import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {

    public static ImageVector d;

    public static ImageVector k;

    private c_2() {
    }

    public static boolean o(r0.u0 manager, boolean isStartHandle) {
        return TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager.manager, isStartHandle);
    }
}
