// Short name for androidx.compose.ui.semantics.SemanticsPropertiesKt's delegated properties.
package semantics;

import kotlin.reflect.KProperty;

public final class PathHolder {
    public static final KProperty[] accessors = new KProperty[32];
}
