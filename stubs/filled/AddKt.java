// Cache slot for Icons.Filled.Add: material-icons' private backing field _add, which its caller fills the
// way the icon's getter does.
package filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class AddKt {
    public static ImageVector _add;
}
