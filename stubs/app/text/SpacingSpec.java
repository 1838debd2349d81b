// Short name for androidx.compose.ui.unit.TextUnit as a spacing (a type only).
package app.text;

public final class SpacingSpec {
}
