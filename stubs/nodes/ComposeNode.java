// Short name for androidx.compose.runtime.CompositionLocalMap (hands on to the map given).
package nodes;

import androidx.compose.runtime.CompositionLocalMap;

public interface ComposeNode extends app.runtime.ComposeNode {
    static ComposeNode of(CompositionLocalMap map) {
        return map instanceof ComposeNode ? (ComposeNode) map : new Wrap(map);
    }

    final class Wrap implements ComposeNode {
        public final CompositionLocalMap map;

        public Wrap(CompositionLocalMap map) {
            this.map = map;
        }

        @Override
        public CompositionLocalMap map() {
            return map;
        }
    }
}
