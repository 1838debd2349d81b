// Short name for androidx.compose.material3.SegmentedButtonKt: b = SegmentedButtonContent (hands on to it).
package app.render;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import x0.Mangled;

public final class u3_2 {

    private static final Method SEGMENTED_BUTTON_CONTENT = Mangled.find(SegmentedButtonKt.class, "access$SegmentedButtonContent", 5);

    public static void b(Function2 icon, Function2 content, PaddingValues contentPadding, Composer composer, int changed) {
        Mangled.call(SEGMENTED_BUTTON_CONTENT, icon, content, contentPadding, composer, changed);
    }
}
