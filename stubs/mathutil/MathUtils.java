// Cache slot for the add icon (a material-icons backing field) and the menu's leading icon getter (Icons.Outlined.Refresh).
package mathutil;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MathUtils {

    public static ImageVector addIcon;

    private MathUtils() {
    }

    public static ImageVector leadingIcon() {
        return RefreshKt.getRefresh(Icons.Outlined.INSTANCE);
    }
}
