// Cache slot for Icons.Outlined.Info as the importer builds it once (the material-icons backing field).
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class OutlinedIcons {

    public static ImageVector info;

    private OutlinedIcons() {
    }
}
