// Readable name for the outlined Updater.set body of the composite key hash: remembers it, then applies the setter.
// It stays: Updater.set-impl has a mangled JVM name (value class), and no public function holds just this body.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashUpdater {
    public static void update(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
