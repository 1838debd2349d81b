// Cache slot for Icons.Filled.Search: material-icons' private backing field _search, which its caller fills the
// way the icon's getter does.
package filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchKt {
    public static ImageVector _search;
}
