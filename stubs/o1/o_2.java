// Short name for androidx.compose.ui.Modifier.Companion (hands on to it).
package o1;

import androidx.compose.ui.Modifier;

public final class o_2 {
    public static final Modifier a = Modifier.Companion;
}
