/*
 * Draws the import button of the scan screen and wires its click to an ImportAction. The action is
 * remembered and rebuilt only when the URL state, scope, context or submit callback change, so one
 * click handler survives unrelated recompositions. The button is enabled only while the URL is
 * non-blank and no import is running. It uses a 12-rounded shape and the scheme's primary color as
 * its container. Its label is a lambda over busyState that switches between a spinner and plain
 * text.
 */
package app.config.importer;

import actions.ImportAction;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Color;

import androidx.compose.foundation.layout.PaddingValues;

import material.ColorScheme;
import material.ButtonColors;
import material.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedCornerShapeKt;

import kotlin.Unit;

import text.StringsKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.tokens.FilledButtonTokens;


public final class ScanScreenComposable implements Function2 {

    /**
     * Holds the URL as a String. It is read to decide enabling and is handed to ImportAction.
     */
    public final MutableState urlState;

    public final CoroutineScope scope;

    public final Context context;

    /**
     * Forwarded to ImportAction. A different instance forces the remembered action to be rebuilt.
     */
    public final Function1 onSubmit;

    /**
     * Boolean busy flag. True disables the button and switches the label to its in-progress form.
     */
    public final MutableState busyState;

    /**
     * Only forwarded to ImportAction; this composable never reads it.
     */
    public final MutableState errorState;

    public ScanScreenComposable(MutableState urlState, CoroutineScope scope, Context context, Function1 onSubmit, MutableState busyState, MutableState errorState) {
        this.urlState = urlState;
        this.scope = scope;
        this.context = context;
        this.onSubmit = onSubmit;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changedFlags = (Integer) second;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            State url = this.urlState;
            // The changed and changedInstance calls each run once per composition in a fixed
            // order. Each call compares against the next stored slot, so reordering or skipping
            // one would misalign them.
            boolean changed = composer.changed(url);
            CoroutineScope scope = this.scope;
            boolean changed2 = changed | composer.changedInstance(scope);
            Context ctx = this.context;
            boolean changed3 = changed2 | composer.changedInstance(ctx);
            Function1 onDone = this.onSubmit;
            boolean changed4 = changed3 | composer.changed(onDone);
            Object rememberedValue = composer.rememberedValue();
            MutableState busy = this.busyState;
            // The Empty sentinel means nothing has been remembered yet, as on the first
            // composition.
            if (changed4 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ImportAction importAction = new ImportAction(scope, url, busy, this.errorState, ctx, onDone, 1);
                composer.updateRememberedValue(importAction);
                rememberedValue = importAction;
            }
            Function0 onClick = (Function0) rememberedValue;
            // Example: a URL of "  " with busy false gives false because the text is blank. A URL
            // of "abc" with busy false gives true. A null URL also counts as blank.
            boolean enabled = !StringsKt.isNullOrBlank((String) url.getValue()) && !(Boolean) busy.getValue();
            RoundedCornerShape containerShape = RoundedCornerShapeKt.RoundedCornerShape(12);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
            long j = ColorScheme.of(composer.consume(compositionLocal)).primary;
            long j2 = Color.Unspecified;
            ColorScheme appStyle = ColorScheme.of(composer.consume(compositionLocal));
            // The default filled-button colors are built at most once per ColorScheme object and
            // cached there.
            ButtonColors buttonColors = appStyle.defaultButtonColorsCached;
            if (buttonColors == null) {
                long j3 = ColorScheme.fromToken(appStyle, FilledButtonTokens.INSTANCE.getContainerColor());
                long j4 = ColorScheme.fromToken(appStyle, FilledButtonTokens.INSTANCE.getLabelTextColor());
                long j5 = ColorScheme.fromToken(appStyle, FilledButtonTokens.INSTANCE.getDisabledContainerColor());
                // The disabled colors are the token colors with the matching token opacity
                // applied.
                long j6 = Color.copy(FilledButtonTokens.INSTANCE.getDisabledContainerOpacity(), j5);
                long j7 = ColorScheme.fromToken(appStyle, FilledButtonTokens.INSTANCE.getDisabledLabelTextColor());
                long j8 = Color.copy(FilledButtonTokens.INSTANCE.getDisabledLabelTextOpacity(), j7);
                buttonColors = appStyle.defaultButtonColorsCached = new ButtonColors(j3, j4, j6, j8);
            }
            // 16L marks an unspecified color; such slots fall back to the cached defaults.
            long j9 = j == 16L ? buttonColors.containerColor : j;
            // Only the container gets an explicit color from the style. The other three slots
            // receive j2, which comes from Color.Unspecified.
            long j10 = j2 != 16L ? j2 : buttonColors.contentColor;
            long j11 = j2 != 16L ? j2 : buttonColors.disabledContainerColor;
            long j12 = j2 == 16L ? buttonColors.disabledContentColor : j2;
            // When j2 equals the 16L marker, the content and both disabled slots take the cached
            // defaults. The label is ScreenContentComposable kind 0, which reads busy to show a
            // spinner and in-progress text.
            ButtonKt.Button(onClick, null, enabled, containerShape, new ButtonColors(j9, j10, j11, j12), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(253211656, true, new ScreenContentComposable(busy, 0), composer, 0), composer, 805306368, 482);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
