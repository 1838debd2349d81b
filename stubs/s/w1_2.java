// Short name for animation-core's SeekableTransitionState statics: a = the total-duration-changed callback, b = the lazy snapshot observer that runs it.
package s;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class w1_2 {
    public static final Function1<Object, Unit> a = state -> Unit.INSTANCE;
    public static final Object b = LazyKt.lazy(() -> {
        SnapshotStateObserver observer = new SnapshotStateObserver(block -> {
            block.invoke();
            return Unit.INSTANCE;
        });
        observer.start();
        return observer;
    });
}
