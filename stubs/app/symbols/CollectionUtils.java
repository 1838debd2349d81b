// Icon getter for Icons.Outlined.QrCodeScanner (hands on to material-icons).
package app.symbols;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.QrCodeScannerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static ImageVector qrIcon() {
        return QrCodeScannerKt.getQrCodeScanner(Icons.Outlined.INSTANCE);
    }
}
