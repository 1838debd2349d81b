// Cache slot for Icons.Outlined.Sync: material-icons' private backing field _sync, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SyncKt {
    public static ImageVector _sync;
}
