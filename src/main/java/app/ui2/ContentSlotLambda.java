/*
 * Composable body of the (Composer, changed) shape that builds a ContentSlotBody from every
 * captured value except content. It wraps that body in a remembered composable lambda and passes
 * the lambda to content, which decides where the body is composed. The captured values are read
 * only when a ContentSlotBody is built, and that happens on each run that is not skipped.
 */
package app.ui2;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.core.ErrorReporter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import text.LegacyTextFieldState;

public final class ContentSlotLambda implements Function2 {
    /**
     * Called with three arguments: the inner lambda, the Composer and a flags value.
     */
    public final ComposableLambda content;
    public final LegacyTextFieldState stateHolder;
    public final Density density;
    public final int minWidth;
    public final int maxLines;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextStyle textStyle;
    public final ErrorReporter modifier;
    public final Modifier padding;
    public final Modifier contentPadding;
    public final Modifier startPadding;
    public final Modifier endPadding;
    public final Shape shape;
    public final Dp elevation;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onClick;
    public final TextUnit sizeSpec;
    public final Density constraints;

    public ContentSlotLambda(ComposableLambda content, LegacyTextFieldState stateHolder, Density density, int minWidth, int maxLines, TextFieldScrollerPosition scrollerPosition, TextStyle textStyle, ErrorReporter modifier, Modifier padding, Modifier contentPadding, Modifier startPadding, Modifier endPadding, Shape shape, Dp elevation, boolean enabled, boolean checked, Function1 onClick, TextUnit sizeSpec, Density constraints) {
        this.content = content;
        this.stateHolder = stateHolder;
        this.density = density;
        this.minWidth = minWidth;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.padding = padding;
        this.contentPadding = contentPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.sizeSpec = sizeSpec;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Example: changed 2 gives 2 & 3 == 2, so the first argument is false; changed 0, 1 or 3
        // makes it true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // rememberComposableLambda keeps one lambda object per key in the composition and
            // swaps in the new ContentSlotBody on each run, so content sees a stable reference
            // while the body uses the latest captured values.
            ComposableLambda c = ComposableLambdaKt.rememberComposableLambda(-44346382, true, new ContentSlotBody(this.stateHolder, this.density, this.minWidth, this.maxLines, this.scrollerPosition, this.textStyle, this.modifier, this.padding, this.contentPadding, this.startPadding, this.endPadding, this.shape, this.elevation, this.enabled, this.checked, this.onClick, this.sizeSpec, this.constraints), composer, 0);
            // A fixed flags value of 6 is passed to content instead of one derived from changed.
            Integer num = 6;
            this.content.invoke(c, composer, num);
        } else {
            // On skip, neither ContentSlotBody nor content is called, and the earlier output stays
            // in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
