// Short name for androidx.compose.ui.Modifier.Element (hands on to it).
package ui;

public interface UiElement extends androidx.compose.ui.Modifier.Element {
}
