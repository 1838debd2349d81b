// Cache slot for Icons.Outlined.ContentPaste: material-icons' private backing field _contentPaste, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentPasteKt {
    public static ImageVector _contentPaste;
}
