/*
 * Composable lambda that draws one of two top-bar pieces from a shared navigate-up callback and an
 * expanded flag, with kind choosing the piece. Kind 0 draws a text button that calls onNavigateUp
 * and is disabled while expandedState holds true. Any other kind builds a full TopAppBar, whose
 * navigation and actions slots are remembered lambdas over the same callback and state. Both
 * branches take the Composer as the first argument and the changed flags as the second, and keep
 * the earlier output through skipToGroupEnd when nothing needs redrawing.
 */
package app.config.importer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color;

import material.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.TopAppBarColors;
import material.TopAppBarDefaults;
import material.AppBarKt;

import app.settings.ScreenContentLambda;

import kotlin.Unit;
import androidx.compose.material3.tokens.AppBarTokens;


public final class AppBarComposable implements Function2 {

    // Selects which of the bar lambdas this instance stands for.
    public final int kind;

    /**
     * Kind 0 hands this callback straight to the text button. The other kind wraps it into the
     * bar's navigation content.
     */
    public final Function0 onNavigateUp;

    /**
     * Read as a Boolean. In kind 0 a true value disables the button; in the other kind it is only
     * handed to the actions lambda.
     */
    public final MutableState expandedState;

    public AppBarComposable(Function0 onNavigateUp, MutableState expandedState, int kind) {
        this.kind = kind;
        this.onNavigateUp = onNavigateUp;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState expandedState = this.expandedState;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body runs unless the low two flag bits equal 2 and the composer is
                    // allowed to skip. In that case skipToGroupEnd reuses what was emitted last
                    // time.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The unboxing cast requires expandedState to hold a non-null Boolean.
                        // Example: true gives enabled false, so the button is greyed out while the
                        // flag is set.
                        boolean enabled = !(Boolean) expandedState.getValue();
                        ComposableLambda content = ImportConfigKt.textButtonContent;
                        androidx.compose.material3.ButtonKt.TextButton(onNavigateUp, null, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The remembered lambdas keep one instance across recompositions of this
                        // group, so the bar's slots are not rebuilt on every pass.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(2140553579, true, new ScreenContentLambda(6, onNavigateUp), composer, 0);
                        // Kind 3 reaches ScreenContentComposable's default branch, which shows a
                        // back-arrow icon button that acts on expandedState.
                        ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-333181804, true, new ScreenContentComposable(expandedState, 3), composer, 0);
                        float elevation = TopAppBarDefaults.Elevation;
                        CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                        // The surface color of the current scheme becomes the bar container color
                        // in j3.
                        long j = ColorScheme.of(composer.consume(compositionLocal)).surface;
                        long j2 = Color.Unspecified;
                        ColorScheme appStyle = ColorScheme.of(composer.consume(compositionLocal));
                        // The default bar colors are built at most once per ColorScheme object and
                        // stored on it. Later compositions with the same scheme reuse the cached
                        // set.
                        TopAppBarColors topBarColors = appStyle.defaultTopAppBarColorsCached;
                        if (topBarColors == null) {
                            topBarColors = appStyle.defaultTopAppBarColorsCached = new TopAppBarColors(ColorScheme.fromToken(appStyle, AppBarTokens.INSTANCE.getContainerColor()), ColorScheme.fromToken(appStyle, AppBarTokens.INSTANCE.getTitleColor()), ColorScheme.fromToken(appStyle, AppBarTokens.INSTANCE.getOnScrollContainerColor()),
                                    ColorScheme.fromToken(appStyle, AppBarTokens.INSTANCE.getSubtitleColor()), ColorScheme.fromToken(appStyle, AppBarTokens.INSTANCE.getLeadingIconColor()), ColorScheme.fromToken(appStyle, AppBarTokens.INSTANCE.getTrailingIconColor()));
                        }
                        // 16L marks an unspecified color; such slots fall back to the cached defaults.
                        long j3 = j == 16L ? topBarColors.containerColor : j;
                        // Only the container takes the style's surface color. Every other slot
                        // receives j2, which comes from Color.Unspecified.
                        long j4 = j2 != 16L ? j2 : topBarColors.titleColor;
                        long j5 = j2 != 16L ? j2 : topBarColors.scrolledContainerColor;
                        long j6 = j2 != 16L ? j2 : topBarColors.subtitleColor;
                        long j7 = j2 != 16L ? j2 : topBarColors.navigationIconColor;
                        long j8 = j2 == 16L ? topBarColors.actionIconColor : j2;
                        // Trace: with a surface color other than 16L, j3 is that surface. When j2
                        // equals the 16L marker, j4 through j8 take the cached title,
                        // scrolled-container, subtitle, navigation-icon and action-icon defaults.
                        // The fresh TopAppBarColors then goes to TopAppBar together with the title
                        // lambda, the navigation content and the actions.
                        AppBarKt.TopAppBar(ImportConfigKt.TitleLambda, null, content, actions, 0.0F, null, new TopAppBarColors(j3, j4, j5, j6, j7, j8), composer, 3462);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
