// Short name for androidx.compose.runtime.Composer.Companion: a = Empty.
package a1;

import androidx.compose.runtime.Composer;

public final class p_2 {
    public static final Object a = Composer.Companion.getEmpty();
}
