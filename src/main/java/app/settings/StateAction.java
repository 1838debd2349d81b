package app.settings;

/**
 * Click action on a state; kind 2 opens what the state controls by setting it to true.
 */
public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState controller;
    public final int kind;

    public StateAction(androidx.compose.runtime.MutableState controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.controller.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
