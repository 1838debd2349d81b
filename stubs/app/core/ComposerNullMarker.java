// Readable name for androidx.compose.runtime.Composer.Companion (Empty).
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerNullMarker {
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Object empty = Empty;
    public static final Object INSTANCE = Empty;
}
