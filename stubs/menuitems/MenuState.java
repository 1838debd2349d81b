// Short name for foundation's ContextMenuState (holds the real state).
package menuitems;

import androidx.compose.foundation.contextmenu.ContextMenuState;

public final class MenuState {
    public final ContextMenuState state;

    public MenuState(ContextMenuState state) {
        this.state = state;
    }
}
