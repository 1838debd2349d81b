/*
 * A three-argument Compose lambda taking PaddingValues, a Composer and changed flags. It builds a
 * full-width modifier with a 20 padding and remembers one ScreenSetupLambda made from the captured
 * states, context, preferences and source list. That remembered value becomes the LazyColumn's
 * content, and the incoming padding values are passed through. The remembered content is rebuilt
 * only when the composer sees a new Context or SharedPreferences instance. A different list or
 * state object captured later is not picked up until one of those two changes.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class SourceListContent implements kotlin.jvm.functions.Function3 {
    public final Context context;
    public final SharedPreferences prefs;
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableState urlState;
    public final List sources;
    public final androidx.compose.runtime.MutableIntState modeState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState pendingState;

    public SourceListContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState, Context context, SharedPreferences sharedPreferences, List list) {
        this.context = context;
        this.prefs = sharedPreferences;
        this.sourceState = mutableState;
        this.urlState = mutableState2;
        this.sources = list;
        this.modeState = mutableIntState;
        this.nameState = mutableState3;
        this.pendingState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues listScope = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException if the padding values are null.
        listScope.getClass();
        // When bits 1 and 2 are both clear, the scope's change state is folded in: 4 if
        // composer.changed(listScope) is true, else 2. Example: flags 0 with a changed scope become 4.
        if ((intValue & 6) == 0) {
            // For example, flags of 16 with an unchanged scope become 18; with a changed scope
            // they become 20.
            intValue |= composer.changed(listScope) ? 4 : 2;
        }
        // Bits 0, 1 and 4 decide. Flags of 18 let the composer skip, while 20 & 19 = 16 forces
        // execution.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 20, 0.0F, 2);
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            SharedPreferences prefs = this.prefs;
            // The non-short-circuit | makes both changedInstance checks run every time. Each
            // records its value in the composition, so skipping one would shift the slots read
            // after it.
            boolean changed2 = changed | composer.changedInstance(prefs);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ScreenSetupLambda sourceAction = new ScreenSetupLambda(this.sourceState, this.urlState, this.nameState, this.pendingState, this.modeState, context, prefs, this.sources);
                composer.updateRememberedValue(sourceAction);
                rememberedValue = sourceAction;
            }
            // The shift moves the scope's change bits into the place used by this call's flags.
            // For example, 4 shifted by 6 is 256, which the 896 mask keeps, and OR 6 gives 262.
            lazy.LazyDslKt.LazyColumn((intValue << 6) & 896 | 6, 506, composer, null, (kotlin.jvm.functions.Function1) rememberedValue, null, modifier, null, null, null, listScope, false);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
