// Short name for androidx.compose.material3's LocalTypography (hands on to it).
package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {

    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> LocalTypography = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
