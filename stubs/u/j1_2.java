// Short name for foundation's OverscrollConfiguration as its effect factory reads it (glow colour a, draw padding b).
package u;

import androidx.compose.foundation.layout.PaddingValues;

public final class j1_2 {
    public final long a;
    public final PaddingValues b;

    public j1_2(long a, PaddingValues b) {
        this.a = a;
        this.b = b;
    }
}
