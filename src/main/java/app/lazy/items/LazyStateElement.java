package app.lazy.items;

import androidx.compose.ui.Modifier.Element;

/**
 * An element that carries only the lazy state it was built with.
 */
public final class LazyStateElement implements Element {
    public final LazyState state;

    public LazyStateElement(LazyState state) {
        this.state = state;
    }
}
