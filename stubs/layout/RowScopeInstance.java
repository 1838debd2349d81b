// Short name for foundation-layout RowScopeInstance, for a Kotlin caller, where it is internal (hands on to it).
package layout;

import androidx.compose.foundation.layout.RowScope;

public final class RowScopeInstance {
    public static final RowScope INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
}
