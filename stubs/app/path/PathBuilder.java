// The outlined composite-key-hash update of the node setters (kept under the name of the class it was merged into).
package app.path;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class PathBuilder {
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer blockComposer, n2.c_2 block) {
        runtime.Updater.set(composer, hash, setter);
        runtime.Updater.reconcile(blockComposer, block);
    }
}
