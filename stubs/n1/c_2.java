// R8-merged static holder: compose's DragAndDropEvent.positionInRoot and cached icons.
package n1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.material.icons.filled.SecurityKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    public static ImageVector f;

    public static long z(Object event) {
        return DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) event);
    }

    public static ImageVector s() {
        return ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE);
    }

    public static ImageVector u() {
        return SecurityKt.getSecurity(Icons.Filled.INSTANCE);
    }

    public static ImageVector w() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }

    public static ImageVector x() {
        return LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    }
}
