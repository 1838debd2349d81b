/*
 * A callback that, when invoked, writes the captured subscription source into the captured Compose
 * state and returns Unit, so it can be passed wherever a no-argument action is expected.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import app.config.SubscriptionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final SubscriptionSource value;
    public final MutableState state;

    public SetStateAction(SubscriptionSource value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
