/*
 * Zero-argument callback that writes a boolean into a Compose mutable state, with the stored code
 * picking true or false. Compose readers of that state recompose after the write.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BooleanStateSetter implements Function0 {
    public final MutableState state;
    public final int value;

    public BooleanStateSetter(MutableState mutableState, int i) {
        this.value = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Codes 2 and 3 write true. Codes 0, 1 and 4, and any other value such as 5 or -1, write
        // false. The write happens on every call, even when the state already holds that value.
        switch (this.value) {
            case 0:
                this.state.setValue(false);
                break;
            case 1:
                this.state.setValue(false);
                break;
            case 2:
                this.state.setValue(true);
                break;
            case 3:
                this.state.setValue(true);
                break;
            case 4:
                this.state.setValue(false);
                break;
            default:
                this.state.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
