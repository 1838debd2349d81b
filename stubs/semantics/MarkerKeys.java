// Short name for two Unit-valued androidx.compose.ui.semantics.SemanticsProperties keys (hands on to them).
package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class MarkerKeys {
    public static final SemanticsPropertyKey primaryMarker = SemanticsProperties.INSTANCE.getPassword();
    public static final SemanticsPropertyKey secondaryMarker = SemanticsProperties.INSTANCE.getInvisibleToUser();
}
