// Short name for rememberCoroutineScope's remembered CompositionScopedCoroutineScopeCanceller (hands on to the real one).
package runtime;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CompositionScopedCoroutineScopeCanceller implements CoroutineScope, RememberObserver {
    public final androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller canceller;

    public CompositionScopedCoroutineScopeCanceller(CoroutineScope scope) {
        canceller = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Unlike the real canceller, which only holds a scope, this wrapper is itself a scope and
        // uses that scope's context.
        return canceller.getCoroutineScope().getCoroutineContext();
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
