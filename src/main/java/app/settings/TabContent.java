/*
 * Holds two composable bodies, selected by kind. Kind 0 draws search placeholder text that names
 * subscriptions when the selected tab index is 0 and configurations otherwise. Any other kind
 * emits two tabs, Subscriptions at index 0 and Configurations at index 1; each is selected when
 * the shared index equals its position, and each sets that index through its remembered click
 * handler. Both bodies read the same MutableIntState, so a tab click also changes the placeholder
 * wording.
 */
package app.settings;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import material.TabKt;
import material.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.strings.StringResources;
import app.config.importer.LabelComposable;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabContent implements Function2 {
	public final int kind;
	public final MutableIntState selectedTab;

	public TabContent(int i, MutableIntState mutableIntState) {
		this.kind = i;
		this.selectedTab = mutableIntState;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Only 0 is special; every other value takes the tab-row path.
		switch (kind) {
			case 0: {
				Composer composer = (Composer)p1;
				int i = (Integer)p2;

				boolean canSkipValue = (i & 3) != 2;
				if (composer.shouldExecute(canSkipValue, i & 1)) {
					String string = StringResources.localized(this.selectedTab.getIntValue() == 0 ? "Search subscription…" : "Search configuration…", new Object[0], composer);

					TextKt.Text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer)p1;
				int i = (Integer)p2;
				boolean canSkipValue = (i & 3) != 2;
				if (composer.shouldExecute(canSkipValue, (i & 1))) {

					Iterator iterator = kotlin.collections.CollectionsKt.listOf(new String[]{"Subscriptions", "Configurations"}).iterator();
					int i0 = 0;

					while (iterator.hasNext()) {
						Object element = iterator.next();
						if (i0 < 0) {
							kotlin.collections.CollectionsKt.throwIndexOverflow();
							throw null;
						}

						String label = (String) element;

						MutableIntState sel = this.selectedTab;
						boolean selected = sel.getIntValue() == i0;

						// The click handler is keyed only on the tab index, and the state holder
						// comes from the field, so the cached ActionInvoker for a position is
						// reused across recompositions.
						boolean dirty = composer.changed(i0);
						Object rememberedValue = composer.rememberedValue();
						if (dirty || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {

							rememberedValue = new ActionInvoker(i0, sel);
							composer.updateRememberedValue(rememberedValue);
						}

						Function0 onClick = (Function0) rememberedValue;

						// The tab's label composable is remembered under a fixed key, and the
						// label text is handed to LabelComposable with the argument 1.
						TabKt.Tab(selected, onClick, null, false, ComposableLambdaKt.rememberComposableLambda(-409001275, true, new LabelComposable(label, 1), composer, 0), 0L, 0L, composer, 24576);
						i0++;
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
