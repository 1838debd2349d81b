package app.lazy.items;

import ui.UiElement;

/**
 * An element that carries only the lazy state it was built with.
 */
public final class LazyStateElement implements UiElement {
    public final LazyState state;

    public LazyStateElement(LazyState state) {
        this.state = state;
    }
}
