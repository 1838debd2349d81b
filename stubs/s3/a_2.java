// R8 outline class; b is the outlined string concatenation, e and f the outlined composite key hash updates of a layout node.
package s3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    public static String b(String first, String second) {
        return first + second;
    }

    public static void e(Object remembered, Composer composer, Object value, Function2 setter) {
        app.core.KeyHashUpdater.update(remembered, composer, value, setter);
    }

    public static void f(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        runtime.Updater.set(composer, hash, setter);
        runtime.Updater.reconcile(nodeComposer, block);
    }

    public static void h(drawscope.DrawContext drawContext, long size) {
        drawContext.restore(size);
    }
}
