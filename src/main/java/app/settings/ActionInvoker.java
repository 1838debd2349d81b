package app.settings;

import androidx.datastore.preferences.protobuf.PreferencesHolder;
import app.core.MutableIntState;
import app.fn.Function0;
import app.typography.PreferenceSource;
import app.util.Unit;

/**
 * The constructor picks the behaviour. Kind 0 writes index into the int state and returns Unit.
 * Kind 1 returns the item at index from the holder's source, which must be a PreferenceSource or
 * the cast fails.
 */
public final class ActionInvoker implements Function0 {
    public final int index;
    public final int kind;
    public final Object target;

    public ActionInvoker(int i, MutableIntState mutableIntState) {
        this.kind = 0;
        this.index = i;
        this.target = mutableIntState;
    }

    public ActionInvoker(PreferencesHolder preferencesHolder, int i) {
        this.kind = 1;
        this.target = preferencesHolder;
        this.index = i;
    }

    @Override // app.fn.Function0
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.target).setIntValue(this.index);
                return Unit.INSTANCE;
            default:
                return ((PreferenceSource) ((PreferencesHolder) this.target).source).items.get(this.index);
        }
    }
}
