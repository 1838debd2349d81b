// Short name for foundation's ContextMenuState (internal; holds the real state).
package contextmenu;

public final class ContextMenuState {
    public final androidx.compose.foundation.contextmenu.ContextMenuState state;

    public ContextMenuState(androidx.compose.foundation.contextmenu.ContextMenuState state) {
        this.state = state;
    }
}
