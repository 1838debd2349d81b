// Short name for androidx.compose.ui.text.TextStyle as held by a text field (a type only).
package app.text;

public final class TextLayout {
}
