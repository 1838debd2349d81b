// Reaches androidx.lifecycle.ProcessLifecycleOwner's internal pause/stop dispatch (public in bytecode).
package androidx.lifecycle;

public final class ProcessLifecycleDispatch {
    public static void dispatchPauseAndStop(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
