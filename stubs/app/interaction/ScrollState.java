// Readable name for foundation's MutableInteractionSource as a text field receives it (the real interface).
package app.interaction;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface ScrollState extends MutableInteractionSource {
}
