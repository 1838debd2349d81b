// Short name for androidx.compose.material3.SnackbarHostKt: SnackbarHost, for its Kotlin caller outside a @Composable
// function (hands on to it).
package material;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class SnackbarHostKt {
    public static void SnackbarHost(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, (modifier == null ? 1 << 1 : 0) | (snackbar == null ? 1 << 2 : 0));
    }
}
