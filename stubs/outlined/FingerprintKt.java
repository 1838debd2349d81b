// Cache slot for Icons.Outlined.Fingerprint: material-icons' private backing field _fingerprint, which its caller fills the
// way the icon's getter does.
package outlined;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FingerprintKt {
    public static ImageVector _fingerprint;
}
