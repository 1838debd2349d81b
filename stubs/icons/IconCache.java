// Cache slots for the list item icons (material-icons backing fields).
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {

    public static ImageVector searchIcon;

    public static ImageVector moreIcon;

    public static ImageVector editIcon;

    private IconCache() {
    }
}
