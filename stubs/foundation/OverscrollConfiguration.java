// Short name for foundation's OverscrollConfiguration as its effect factory reads it (glow colour a, draw padding b).
package foundation;

import androidx.compose.foundation.layout.PaddingValues;

public final class OverscrollConfiguration {
    public final long a;
    public final PaddingValues b;

    public OverscrollConfiguration(long a, PaddingValues b) {
        this.a = a;
        this.b = b;
    }
}
