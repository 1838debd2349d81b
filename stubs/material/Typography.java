// Short name for androidx.compose.material3.Typography as the importer screens and list items read it (hands on to it).
package material;

import androidx.compose.ui.text.TextStyle;

public final class Typography {

    public final TextStyle titleStyle;

    public final TextStyle bodyStyle;

    public final TextStyle smallBodyStyle;

    public final TextStyle labelStyle;

    public Typography(androidx.compose.material3.Typography typography) {
        this.titleStyle = typography.getTitleLarge();
        this.bodyStyle = typography.getBodyLarge();
        this.smallBodyStyle = typography.getBodySmall();
        this.labelStyle = typography.getLabelSmall();
    }

    public static Typography of(Object typography) {
        return new Typography((androidx.compose.material3.Typography) typography);
    }
}
