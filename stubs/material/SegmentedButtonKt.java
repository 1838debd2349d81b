// Short name for androidx.compose.material3.SegmentedButtonKt: SegmentedButtonContent, private there and reached through
// its synthetic accessor (hands on to it).
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import compose.Mangled;

public final class SegmentedButtonKt {

    private static final Method SEGMENTED_BUTTON_CONTENT = Mangled.find(androidx.compose.material3.SegmentedButtonKt.class, "access$SegmentedButtonContent", 5);

    public static void SegmentedButtonContent(Function2 icon, Function2 content, PaddingValues contentPadding, Composer composer, int changed) {
        Mangled.call(SEGMENTED_BUTTON_CONTENT, icon, content, contentPadding, composer, changed);
    }
}
