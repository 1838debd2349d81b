// Cache slots for the settings icons (material-icons backing fields) and the ping-test icon getter
// (Icons.Outlined.Link), merged into one holder.
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LinkKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {

    public static ImageVector powerIcon;

    public static ImageVector fingerprintIcon;

    public static ImageVector callSplitIcon;

    private IconCache() {
    }

    public static ImageVector getPingTestIcon() {
        return LinkKt.getLink(Icons.Outlined.INSTANCE);
    }
}
