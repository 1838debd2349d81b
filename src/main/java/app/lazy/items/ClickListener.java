package app.lazy.items;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Click handlers that open something by setting a Boolean state to true; every kind does the same
 * (9 the round add button, 14 the about row, 15 and 16 the legal rows, ...).
 */
public final class ClickListener implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public ClickListener(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
