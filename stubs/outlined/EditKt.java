// Cache slot for Icons.Outlined.Edit: material-icons' private backing field _edit, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class EditKt {
    public static ImageVector _edit;
}
