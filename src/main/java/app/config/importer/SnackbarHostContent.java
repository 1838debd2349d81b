/*
 * Two-argument composable lambda that renders ImportConfigKt.SnackbarHost for the stored
 * SnackbarHostState. Kind 0 calls it with flags from updateChangedFlags(7) and never checks
 * whether it may skip. Kinds 1, 2, 3 and the default share one body: it checks the changed flags
 * first, passes 6 and calls skipToGroupEnd when nothing changed.
 */
package app.config.importer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;

public final class SnackbarHostContent implements Function2 {

    // Selects which of the snackbar lambdas this instance stands for.
    public final int kind;

    /**
     * The same host instance is passed to SnackbarHost on every call.
     */
    public final SnackbarHostState hostState;

    public SnackbarHostContent(SnackbarHostState hostState, int kind, byte marker) {
        this.kind = kind;
        this.hostState = hostState;
    }

    public SnackbarHostContent(SnackbarHostState hostState, int kind) {
        this.kind = 0;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        // The cast runs for every kind, so p2 must be an Integer or null even in kind 0, which
        // never reads it.
        Integer changedFlags = (Integer) p2;
        switch (kind) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                    ImportConfigKt.SnackbarHost(this.hostState, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxing here throws if the flags argument was null.
                    int changed = changedFlags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImportConfigKt.SnackbarHost(this.hostState, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = changedFlags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImportConfigKt.SnackbarHost(this.hostState, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same body as kinds 1 and 2.
            case 3:
                {
                    int changed = changedFlags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImportConfigKt.SnackbarHost(this.hostState, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = changedFlags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImportConfigKt.SnackbarHost(this.hostState, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
