// Short name for androidx.compose.material3's LocalTypography (hands on to it).
package app.render;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {

    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> local = TypographyKt.getLocalTypography();

    private LocalTypography() {
    }
}
