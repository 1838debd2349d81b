// Cache slot for Icons.Outlined.Refresh: material-icons' private backing field _refresh, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RefreshKt {
    public static ImageVector _refresh;
}
