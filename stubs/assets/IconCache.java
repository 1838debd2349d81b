// Icon getter for Icons.Outlined.RadioButtonUnchecked (hands on to material-icons).
package assets;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RadioButtonUncheckedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {

    private IconCache() {
    }

    public static ImageVector uncheckedIcon() {
        return RadioButtonUncheckedKt.getRadioButtonUnchecked(Icons.Outlined.INSTANCE);
    }
}
