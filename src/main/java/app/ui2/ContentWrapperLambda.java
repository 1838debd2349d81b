/*
 * Holds every argument of one CoreTextField call, including its two flag words, and replays that
 * call with whatever Composer it is given. The Composer is the only value taken at call time; the
 * second argument is unboxed and ignored. Nothing is checked or skipped here, so each invoke calls
 * CoreTextField.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.ErrorReporter;
import graphics.SolidColor;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;

/**
 * This re-invokes CoreTextField with exactly the arguments captured at construction, so a
 * recomposition repeats the original call.
 */
public final class ContentWrapperLambda implements Function2 {
    public final TextStyle layoutSpec;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Density density;
    /**
     * Despite its name this holds an ErrorReporter that is passed straight through to
     * CoreTextField; it is not the Composer used for the call.
     */
    public final ErrorReporter composer;
    public final Function1 onDone;
    public final MutableInteractionSource scrollState;
    public final SolidColor colorScheme;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final TextUnit spacing;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    public final boolean focusable;
    public final ComposableLambda content;
    /**
     * First changed-flags word for CoreTextField; bit 0 is set on it at call time.
     */
    public final int flags;
    /**
     * Second flags word, passed through updateChangedFlags with no bits added.
     */
    public final int changedBits;

    public ContentWrapperLambda(TextStyle layoutSpec, Function1 onValueChange, Modifier modifier, Density density, ErrorReporter composer, Function1 onDone, MutableInteractionSource scrollState, SolidColor colorScheme, boolean singleLine, int maxLines, int minLines, TextUnit spacing, KeyboardActions keyboardActions, boolean readOnly, boolean focusable, ComposableLambda content, int flags, int changedBits) {
        this.layoutSpec = layoutSpec;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.density = density;
        this.composer = composer;
        this.onDone = onDone;
        this.scrollState = scrollState;
        this.colorScheme = colorScheme;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.spacing = spacing;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.focusable = focusable;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: stored flags 6 becomes 7 before updateChangedFlags; the Composer given to
        // invoke sits between content and the two flag words.
        CoreTextFieldKt.CoreTextField(this.layoutSpec, this.onValueChange, this.modifier, this.density, this.composer, this.onDone, this.scrollState, this.colorScheme, this.singleLine, this.maxLines, this.minLines, this.spacing, this.keyboardActions, this.readOnly, this.focusable, this.content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits));
        return Unit.INSTANCE;
    }
}
