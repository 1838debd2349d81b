// Cache slot for Icons.Outlined.Info: material-icons' private backing field _info, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class InfoKt {
    public static ImageVector _info;
}
