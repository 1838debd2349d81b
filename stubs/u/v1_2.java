// Short name for foundation's ScrollState(initial) (holds the real state).
package u;

import androidx.compose.foundation.ScrollState;

public final class v1_2 {
    public final ScrollState state;

    public v1_2(int initial) {
        this.state = new ScrollState(initial);
    }
}
