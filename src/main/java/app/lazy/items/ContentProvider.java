package app.lazy.items;

import ui.UiElement;

/**
 * An element that carries only the lazy state it was built with.
 */
public final class ContentProvider implements UiElement {
    public final LazyState state;

    public ContentProvider(LazyState state) {
        this.state = state;
    }
}
