// Cache slot for Icons.Outlined.MoreVert: material-icons' private backing field _moreVert, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoreVertKt {
    public static ImageVector _moreVert;
}
