// Short name for foundation-layout RowScopeInstance (hands on to it).
package z;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class b1_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;
}
