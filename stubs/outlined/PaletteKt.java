// Cache slot for Icons.Outlined.Palette: material-icons' private backing field _palette, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PaletteKt {
    public static ImageVector _palette;
}
