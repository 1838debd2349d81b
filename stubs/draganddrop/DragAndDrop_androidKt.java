// Short name for compose-ui's DragAndDrop_androidKt.getPositionInRoot, for a Kotlin caller that holds the position
// packed (hands on to it).
package draganddrop;

import androidx.compose.ui.draganddrop.DragAndDropEvent;

public final class DragAndDrop_androidKt {
    public static long getPositionInRoot(Object event) {
        return androidx.compose.ui.draganddrop.DragAndDrop_androidKt.getPositionInRoot((DragAndDropEvent) event);
    }
}
