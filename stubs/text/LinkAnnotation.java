// Short name for androidx.compose.ui.text.LinkAnnotation (getStyles).
package text;

public interface LinkAnnotation {
    TextLinkStyles getStyles();
}
