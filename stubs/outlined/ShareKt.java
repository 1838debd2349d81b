// Cache slot for Icons.Outlined.Share: material-icons' private backing field _share, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShareKt {
    public static ImageVector _share;
}
