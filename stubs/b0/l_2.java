// R8 lambda group (Function0) hosted in foundation's lazy package; kinds 8, 15, 16, 17, 18, 23 and 28 open a dialog or picker by setting its state to true, kind 29 closes it.
package b0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public l_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind != 29);
        return Unit.INSTANCE;
    }
}
