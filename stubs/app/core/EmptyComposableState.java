// Readable name for androidx.compose.runtime.Composer.Companion (Empty).
package app.core;

import androidx.compose.runtime.Composer;

public final class EmptyComposableState {
    public static final Object Empty = Composer.Companion.getEmpty();
}
