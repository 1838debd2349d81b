// Cache slot for the paste icon that the action bar builds once (a material-icons backing field).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MathUtils {

    public static ImageVector pasteIcon;

    private MathUtils() {
    }
}
