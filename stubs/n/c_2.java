// R8-merged icon holder: cache slots d and k (material-icons backing fields), k() = Icons.Outlined.ContentCopy,
// m() = Icons.Outlined.Speed (hands on to material-icons), o() = TextFieldSelectionManager's isSelectionHandleInVisibleBound.
package n;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.outlined.SpeedKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {

    public static ImageVector d;

    public static ImageVector k;

    private c_2() {
    }

    public static ImageVector k() {
        return ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE);
    }

    public static boolean o(r0.u0 manager, boolean isStartHandle) {
        return TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager.manager, isStartHandle);
    }

    public static ImageVector m() {
        return SpeedKt.getSpeed(Icons.Outlined.INSTANCE);
    }
}
