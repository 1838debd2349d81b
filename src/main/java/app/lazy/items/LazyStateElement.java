/*
 * A Modifier element whose only content is a LazyListState, held in a public final field that the
 * constructor sets once.
 */
package app.lazy.items;

import androidx.compose.ui.Modifier.Element;
import lazy.LazyListState;

public final class LazyStateElement implements Element {
    public final LazyListState state;

    public LazyStateElement(LazyListState state) {
        this.state = state;
    }
}
