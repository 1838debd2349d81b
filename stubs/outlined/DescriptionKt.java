// Cache slot for Icons.Outlined.Description: material-icons' private backing field _description, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DescriptionKt {
    public static ImageVector _description;
}
