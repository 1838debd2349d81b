// Cache slot for the add icon (a material-icons backing field).
package mathutil;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MathUtils {

    public static ImageVector addIcon;

    private MathUtils() {
    }
}
