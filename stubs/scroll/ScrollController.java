// Short name for foundation's ScrollableState (the real interface).
package scroll;

import androidx.compose.foundation.gestures.ScrollableState;

public interface ScrollController extends ScrollableState {
}
