// R8-merged static holder: compose's DragAndDropEvent.positionInRoot and cached icons.
package n1;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    public static ImageVector f;

    public static long z(Object event) {
        return DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) event);
    }
}
