// Cache slot for the PrivacyTip outlined icon that the legal screen builds once (the material-icons backing field).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PrivacyTipIcon {

    public static ImageVector cached;

    private PrivacyTipIcon() {
    }
}
