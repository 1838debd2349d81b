// Cache slot for Icons.Outlined.RadioButtonChecked: material-icons' private backing field _radioButtonChecked, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RadioButtonCheckedKt {
    public static ImageVector _radioButtonChecked;
}
