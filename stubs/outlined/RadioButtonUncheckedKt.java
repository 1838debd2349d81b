// Cache slot for Icons.Outlined.RadioButtonUnchecked: material-icons' private backing field _radioButtonUnchecked, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class RadioButtonUncheckedKt {
    public static ImageVector _radioButtonUnchecked;
}
