// Short name for androidx.compose.material3.Typography as the status panel and legal texts read it (hands on to it).
package app.render;

import androidx.compose.ui.text.TextStyle;

public final class Typography {

    public final TextStyle titleMedium;

    public final TextStyle titleSmall;

    public final TextStyle bodySmall;

    public final TextStyle labelSmall;

    public final TextStyle titleStyle;

    public final TextStyle bodyStyle;

    public final TextStyle labelStyle;

    public Typography(androidx.compose.material3.Typography typography) {
        this.titleMedium = typography.getTitleMedium();
        this.titleSmall = typography.getTitleSmall();
        this.bodySmall = typography.getBodySmall();
        this.labelSmall = typography.getLabelSmall();
        this.titleStyle = typography.getTitleLarge();
        this.bodyStyle = typography.getBodyLarge();
        this.labelStyle = typography.getLabelSmall();
    }

    public static Typography of(Object typography) {
        return new Typography((androidx.compose.material3.Typography) typography);
    }
}
