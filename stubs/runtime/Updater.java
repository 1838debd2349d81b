// Short name for androidx.compose.runtime.Updater, whose set-impl and reconcile-impl have mangled JVM names (value
// class) that Java can't call: set stores a value into the node through its setter when inserting or when the value
// changed, reconcile runs a block on the node.
package runtime;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updater {

    private Updater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void set(Composer composer, int value, Function2 setter) {
        set(composer, setter, value);
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        set(composer, setter, value);
    }

    public static void reconcile(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
