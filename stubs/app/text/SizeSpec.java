// Short name for androidx.compose.ui.unit.TextUnit as a size (a type only).
package app.text;

public final class SizeSpec {
}
