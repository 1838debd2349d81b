// R8-merged holder: cache slots d and k (material-icons backing fields).
package n;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {

    public static ImageVector d;

    public static ImageVector k;

    private c_2() {
    }
}
