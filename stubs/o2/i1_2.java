// Short name for androidx.compose.ui.platform.CompositionLocalsKt (hands on to it).
package o2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class i1_2 {
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
}
