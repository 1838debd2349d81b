// Cache slot for Icons.Outlined.Power: material-icons' private backing field _power, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PowerKt {
    public static ImageVector _power;
}
