// Short name for the composer's current CompositionLocalMap (also nodes.ComposeNode, app.runtime.ComposeNode, app.locals.CompositionLocalMap).
package i1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class j implements nodes.ComposeNode, app.runtime.ComposeNode, app.locals.CompositionLocalMap {
    public final CompositionLocalMap map;

    private j(CompositionLocalMap map) {
        this.map = map;
    }

    public static j of(CompositionLocalMap map) {
        return map instanceof j ? (j) map : new j(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
