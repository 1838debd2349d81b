// Readable names for androidx.compose.runtime.Composer (fields kept in step with the real composer).
package app.core;

import androidx.compose.runtime.CompositionLocal;

public abstract class Composer extends NodeComposer {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final i1.j localScope() {
        return currentCompositionLocals();
    }

    public final i1.j currentCompositionLocalMap() {
        return currentCompositionLocals();
    }

    public final i1.j currentLocals() {
        return currentCompositionLocals();
    }
}
