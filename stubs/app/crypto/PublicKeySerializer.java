// Icon getter for Icons.Outlined.NetworkCheck (hands on to material-icons).
package app.crypto;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.NetworkCheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PublicKeySerializer {

    private PublicKeySerializer() {
    }

    public static ImageVector getPingMethodIcon() {
        return NetworkCheckKt.getNetworkCheck(Icons.Outlined.INSTANCE);
    }
}
