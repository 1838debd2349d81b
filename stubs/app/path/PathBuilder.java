// The outlined composite-key-hash update of the node setters (kept under the name of the class it was merged into).
package app.path;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PathBuilder {
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer blockComposer, n2.c_2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
        runtime.Updater.reconcile(blockComposer, block);
    }
}
