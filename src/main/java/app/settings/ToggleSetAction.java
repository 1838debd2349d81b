/*
 * Click action that flips whether a server's id is in the selected set: it writes a new set into
 * selectedState, then persists the same choice through ConfigStore.setSelected.
 */
package app.settings;

import android.content.Context;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import app.config.ConfigStore;
import app.config.ServerConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSetAction implements Function0 {
    public final Context context;
    public final ServerConfig key;
    public final MutableState selectedState;

    public ToggleSetAction(ServerConfig key, Context context, MutableState selectedState) {
        this.key = key;
        this.context = context;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        boolean contains = ((Set) this.selectedState.getValue()).contains(this.key.id);
        boolean selected = !contains;
        // plus and minus return new sets rather than changing the old one, so the state receives
        // an unequal value and its readers are notified; the branch follows contains, so an id is
        // added only when absent and removed only when present.
        this.selectedState.setValue(contains ? kotlin.collections.SetsKt.minus((Set) this.selectedState.getValue(), this.key.id) : kotlin.collections.SetsKt.plus((Set) this.selectedState.getValue(), this.key.id));
        ConfigStore.setSelected(this.context, this.key.id, selected);
        return Unit.INSTANCE;
    }
}
