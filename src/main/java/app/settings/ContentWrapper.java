/*
 * Draws a TextButton whose label comes from ConnectionScreens.buttonLabel and whose click handler
 * is a ComposeLambda built from the wrapped content and the title and icon states. The handler is
 * cached in the composition and rebuilt only when one of those three inputs changes, while enabled
 * is passed straight to the button.
 */
package app.settings;

import app.core.ComposeLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
	public final Function2 content;
	public final MutableState titleState;
	public final MutableState iconState;
	public final boolean enabled;

	public ContentWrapper(Function2 function2, MutableState mutableState, MutableState mutableState2, boolean z) {
		this.content = function2;
		this.titleState = mutableState;
		this.iconState = mutableState2;
		this.enabled = z;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int i = ((Integer) obj2).intValue();


		// When the changed flags show nothing new and skipping is allowed, the whole group is
		// skipped and the earlier output stays on screen.
		if (!composer.shouldExecute(((i & 3) != 2), (i & 1))) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		}


		boolean dirty1 = composer.changed(this.content);
		boolean dirty = dirty1 | composer.changed(this.titleState);
		dirty = dirty | composer.changed(this.iconState);
		Object rememberedValue = composer.rememberedValue();


		// Empty means nothing has been remembered yet, as on first composition; otherwise the
		// cached handler is reused, so the button keeps the same onClick instance.
		if (dirty || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {

			rememberedValue = new ComposeLambda(this.content, this.titleState, this.iconState, 7);
			composer.updateRememberedValue(rememberedValue);
		}


		Function0 onClick = (Function0) rememberedValue;
		boolean enabled = this.enabled;


		androidx.compose.material3.ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ConnectionScreens.buttonLabel, composer, 805306368, 506);
		return Unit.INSTANCE;
	}
}
