// Name under which the composer's current CompositionLocalMap is held (see i1.j).
package app.locals;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
