// Cache slots for the list item icons (material-icons backing fields) and the copy icon getter (Icons.Outlined.ContentCopy).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {

    public static ImageVector searchIcon;

    public static ImageVector moreIcon;

    public static ImageVector editIcon;

    private IconCache() {
    }

    public static ImageVector copyIcon() {
        return ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE);
    }
}
