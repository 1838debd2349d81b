// Cache slot for Icons.Outlined.Notifications: material-icons' private backing field _notifications, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NotificationsKt {
    public static ImageVector _notifications;
}
