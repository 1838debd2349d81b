// The connection settings card's cached sync icon.
package app.util;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CollectionUtils {
    public static ImageVector syncIcon;
}
