// Short name for androidx.compose.ui.text.TextLayoutResult (a type only).
package text;

public final class LayoutResult {
}
