// Short name for foundation's OverscrollConfiguration_androidKt: a = LocalOverscrollConfiguration (hands on to it).
package u;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class k1_2 {
    public static final ProvidableCompositionLocal<OverscrollConfiguration> a = OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration();
}
