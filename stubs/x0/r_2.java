// Short name for merged androidx.compose.material3 statics: k = SnackbarHost, for its Kotlin caller outside a @Composable
// function (hands on to it).
package x0;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public class r_2 {

    public static void k(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, (modifier == null ? 1 << 1 : 0) | (snackbar == null ? 1 << 2 : 0));
    }
}
