// Short name for androidx.compose.runtime.CompositionLocalMap (hands on to the map given).
package app.runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public interface ComposeNode extends CompositionLocalMap {
    CompositionLocalMap map();

    @Override
    default <T> T get(CompositionLocal<T> key) {
        return map().get(key);
    }

    static ComposeNode of(CompositionLocalMap map) {
        return map instanceof ComposeNode ? (ComposeNode) map : new nodes.ComposeNode.Wrap(map);
    }
}
