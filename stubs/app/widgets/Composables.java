// Icon getter for Icons.Outlined.Balance (hands on to material-icons).
package app.widgets;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.BalanceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Composables {

    private Composables() {
    }

    public static ImageVector getBalancerIcon() {
        return BalanceKt.getBalance(Icons.Outlined.INSTANCE);
    }
}
