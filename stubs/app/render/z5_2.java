// Short name for androidx.compose.material3.TypographyKt: a = LocalTypography (hands on to it).
package app.render;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z5_2 {

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private z5_2() {
    }
}
