// Short name for androidx.compose.material3.TextKt: a = ProvideTextStyle, for its Kotlin caller outside a @Composable
// function (hands on to it).
package x0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public class q5_2 {

    public static void a(TextStyle value, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }
}
