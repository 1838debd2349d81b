// Short name for androidx.compose.ui.semantics.SemanticsPropertiesKt as the semantics blocks read it: its delegated
// properties (private there) and a setter, b, not identified (a no-op here).
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.reflect.KProperty;

public final class SemanticsPropertiesKt {
    public static final KProperty<?>[] $$delegatedProperties = new KProperty<?>[32];

    public static void b(SemanticsPropertyReceiver receiver, Object value) {
    }
}
