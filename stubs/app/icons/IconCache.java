// Cache slots for the settings icons (material-icons backing fields), the ping-test icon getter
// (Icons.Outlined.Link), and kotlin.ResultKt.throwOnFailure, merged into one holder.
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LinkKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ResultKt;

public final class IconCache {

    public static ImageVector powerIcon;

    public static ImageVector fingerprintIcon;

    public static ImageVector callSplitIcon;

    private IconCache() {
    }

    public static ImageVector getPingTestIcon() {
        return LinkKt.getLink(Icons.Outlined.INSTANCE);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
