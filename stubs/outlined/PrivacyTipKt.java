// Cache slot for Icons.Outlined.PrivacyTip: material-icons' private backing field _privacyTip, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PrivacyTipKt {
    public static ImageVector _privacyTip;
}
