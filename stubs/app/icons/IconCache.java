// Cache slots for the settings icons (material-icons backing fields), merged into one holder.
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {

    public static ImageVector powerIcon;

    public static ImageVector fingerprintIcon;

    public static ImageVector callSplitIcon;

    private IconCache() {
    }
}
