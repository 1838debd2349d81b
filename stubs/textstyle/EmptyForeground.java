// Short name for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified as the text field's span view gives it.
package textstyle;

public final class EmptyForeground {
    public static final Object VALUE = textfield.Foreground.UNSPECIFIED;
}
