// Name under which the composer's current CompositionLocalMap is held (see i1.j).
package app.runtime;

public interface ComposeNode extends androidx.compose.runtime.CompositionLocalMap {
}
