/*
 * Zero-argument callback that stores a fixed integer into a Compose int state, so each instance
 * carries one preset index.
 */
package app.settings;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 writes index into the int state and returns Unit.
 */
public final class ActionInvoker implements Function0 {
    public final int index;
    public final int kind;
    public final Object target;

    /**
     * This is the only constructor, and it fixes kind at 0. invoke has just a default branch, so
     * every instance takes the write path whatever kind holds.
     */
    public ActionInvoker(int i, MutableIntState mutableIntState) {
        this.kind = 0;
        this.index = i;
        this.target = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.kind) {
            default:
                ((MutableIntState) this.target).setIntValue(this.index);
                return Unit.INSTANCE;
        }
    }
}
