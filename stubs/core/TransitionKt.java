// Short name for animation-core's TransitionKt statics, private there: SeekableTransitionStateTotalDurationChanged,
// the callback, and SeekableStateObserver$delegate, the lazy snapshot observer that runs it.
package core;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionKt {
    public static final Function1<Object, Unit> SeekableTransitionStateTotalDurationChanged = state -> Unit.INSTANCE;
    public static final Object SeekableStateObserver$delegate = LazyKt.lazy(() -> {
        SnapshotStateObserver observer = new SnapshotStateObserver(block -> {
            block.invoke();
            return Unit.INSTANCE;
        });
        observer.start();
        return observer;
    });
}
