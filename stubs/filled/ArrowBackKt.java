// Cache slot for Icons.AutoMirrored.Filled.ArrowBack: material-icons' private backing field _arrowBack, which its caller fills the
// way the icon's getter does.
package filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrowBackKt {
    public static ImageVector _arrowBack;
}
