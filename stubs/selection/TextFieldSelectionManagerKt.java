// Short name for foundation text's TextFieldSelectionManagerKt (isSelectionHandleInVisibleBound; hands on to it).
package selection;

public final class TextFieldSelectionManagerKt {
    private TextFieldSelectionManagerKt() {
    }

    public static boolean isSelectionHandleInVisibleBound(TextFieldSelectionManager manager, boolean isStartHandle) {
        return androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager.manager, isStartHandle);
    }
}
