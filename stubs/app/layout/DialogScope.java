// Short name for foundation-layout's RowScope, the receiver of a dialog button's content (the real interface).
package app.layout;

public interface DialogScope extends androidx.compose.foundation.layout.RowScope {
}
