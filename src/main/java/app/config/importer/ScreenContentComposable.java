/*
 * Three-argument composable lambda, selected by kind, that renders small pieces of UI around one
 * MutableState. The first argument is ignored, the second is the Composer and the third is the
 * changed flags. Kind 0 is a button label that adds a spinner and in-progress text while the state
 * is true. Kind 1 is a floating action button, kind 2 is a settings row with an outlined info
 * icon, and the default kind is a back-arrow icon button. Click handlers are created once per call
 * site in the composer's remember slot and reused afterwards.
 */
package app.config.importer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import app.lazy.items.ClickListener;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import graphics.Color;
import graphics.SolidColor;

import outlined.InfoKt;

import java.util.ArrayList;

import layout.SizeModifiers;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.ColorSchemeKt;
import material.ColorScheme;
import material.FloatingActionButtonKt;
import material.ProgressIndicatorKt;
import material.TextKt;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.settings.BooleanStateSetter;
import app.settings.ConnectionScreens;
import app.settings.LegalScreensKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

import app.strings.StringResources;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import graphics.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class ScreenContentComposable implements Function3 {

    // Selects which of the content lambdas this instance stands for.
    public final int kind;

    /**
     * Read as a Boolean only in kind 0. The other kinds only hand it to click listeners.
     */
    public final MutableState state;

    public ScreenContentComposable(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // The value the composer returns when nothing has been remembered at the current slot.
        Object emptyComposableState = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // With three parameters the skip test uses mask 0x11: skipping is considered
                    // only when that masked value equals 16.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if ((Boolean) state.getValue()) {
                            // Each branch opens its own replaceable group, so flipping the state
                            // swaps whole groups instead of mismatching slots.
                            composer.startReplaceableGroup(1465913414);
                            Modifier root = Modifier.Companion;
                            // An 18-sized spinner in onPrimary and an 8-wide spacer come before
                            // the text.
                            ProgressIndicatorKt.CircularProgressIndicator(SizeModifiers.size(root, 18), ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onPrimary, 2, 0L, 0, 0.0F, composer, 390, 56);
                            SpacerKt.Spacer(SizeModifiers.width(root, 8), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The idle branch still opens and closes a group, so it mirrors the
                            // structure of the busy branch.
                            composer.startReplaceableGroup(1466117146);
                            composer.endReplaceGroup();
                        }
                        // The state is read again here, so the spinner and the label follow the
                        // same value. Example: true gives the spinner plus "Importing...", and
                        // false gives just "Import".
                        TextKt.Text(StringResources.stringResource(((Boolean) state.getValue()).booleanValue() ? "Importing..." : "Import",
                                new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // This kind has no shouldExecute check and ignores the flags, so it emits the
                    // button on every call.
                    Composer composer = (Composer) second;
                    CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                    long containerColor = ColorScheme.of(composer.consume(compositionLocal)).primary;
                    long contentColor = ColorScheme.of(composer.consume(compositionLocal)).onPrimary;
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    Object rememberedValue = composer.rememberedValue();
                    // The listener is created only on the first composition. Later compositions
                    // reuse it even if a different state object is passed in.
                    if (rememberedValue == emptyComposableState) {
                        rememberedValue = new ClickListener(state, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Circular button with primary as container color and onPrimary as content
                    // color.
                    FloatingActionButtonKt.FloatingActionButton((Function0) rememberedValue, null, shape, containerColor, contentColor, null, composer, 12582918);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ImageVector icon = InfoKt._info;
                        // The icon is built once and kept in the shared InfoKt._info field, so
                        // every later call reuses the same ImageVector.
                        if (icon == null) {
                            // Width, height and both viewport sides are all 24.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = new SolidColor(Color.Black);
                            PathBuilder path = new PathBuilder();
                            // Two 2-wide rectangles: x 11 to 13 by y 7 to 9, and x 11 to 13 by y
                            // 11 to 17.
                            path.moveTo(11.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(11.0F, 11.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            // Outer circle of radius 10 centred at 12,12, drawn as four curves
                            // starting at its top point.
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            // Inner circle of radius 8 centred at 12,12, starting at its bottom
                            // point at 12,20.
                            path.moveTo(12.0F, 20.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                            path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                            path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                            icon = builder.build();
                            InfoKt._info = icon;
                        }
                        String title = StringResources.stringResource("About Example Proxy", new Object[0], composer);
                        String version = StringResources.stringResource("Version %1$s", new Object[]{"0.1.50-arm64"}, composer);
                        Object rememberedValue = composer.rememberedValue();
                        // Same remember pattern as kind 1: this listener is created once per call
                        // site.
                        if (rememberedValue == emptyComposableState) {
                            rememberedValue = new ClickListener(state, 14);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The row shows the icon, the title and the formatted version line, and it
                        // calls the remembered listener on click.
                        LegalScreensKt.SettingItem(icon, title, version, (Function0) rememberedValue, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == emptyComposableState) {
                            // A BooleanStateSetter over state is remembered once and becomes the
                            // back button's click handler.
                            rememberedValue = new BooleanStateSetter(state, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        androidx.compose.material3.IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, null, ConnectionScreens.BackArrowIcon, composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
