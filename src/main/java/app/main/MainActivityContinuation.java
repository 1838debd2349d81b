/*
 * Carries resume state for MainActivity.autoConnect: invokeSuspend stores the value it is resumed
 * with, marks the label as a resumption and re-enters autoConnect with this object, so that call
 * can pick up its saved state.
 */
package app.main;

import com.welmero.xoranetapp.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public boolean started;
    public Object result;
    public int labelBits;
    public long delay;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Stored before re-entry so autoConnect can read the resumed value back from this object.
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended state machine.
        this.labelBits |= Integer.MIN_VALUE;
        return MainActivity.autoConnect(this.activity, 0L, this);
    }
}
