// Cache slot for Icons.Outlined.Terminal: material-icons' private backing field _terminal, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TerminalKt {
    public static ImageVector _terminal;
}
