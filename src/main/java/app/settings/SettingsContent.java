/*
 * A three-argument Compose lambda taking a ColumnScope, a Composer and changed flags. Its two
 * constructors fill the same five fields with values of different types, and kind tells invoke how
 * to cast them back. Kind 0 emits three DropdownMenuItem calls; each click handler is a remembered
 * DismissAction that wraps one callback together with stateRef. Kind 1 emits three SettingItem
 * rows joined by DividerPadding: palette, language and notifications. Two of their icons are built
 * once into shared static fields, and each row's click action is remembered in the composition.
 */
package app.settings;

import androidx.compose.runtime.State;

import android.content.Context;

import app.config.SubscriptionSource;
import app.strings.StringResources;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.material.icons.Icons;

/**
 * Kind 0 fills a menu with three items; kind 1 lists the theme, language and
 * notification rows of the settings screen.
 */
public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 comes from the menu constructor and 1 from the Context constructor. Any value other than 0
     * takes the default branch.
     */
    public final int kind;
    /**
     * Holds a Function0 in kind 0 and the Context in kind 1.
     */
    public final Object $onClick;
    /**
     * In kind 0 it is given to all three DismissActions; in kind 1 its value is read as a String
     * and shown as the theme row's value.
     */
    public final androidx.compose.runtime.MutableState stateRef;
    /**
     * In kind 0 it is the second item's callback; in kind 1 it is the state handed to b0.l_2 for
     * the theme row.
     */
    public final Object $onLanguage;
    /**
     * In kind 0 it is the third item's callback; in kind 1 its value is read as a String and shown
     * as the language row's value.
     */
    public final Object $onNotifications;
    /**
     * In kind 0 it is the SubscriptionSource captured by the first item's text; in kind 1 it is
     * the state handed to b0.l_2 for the language row.
     */
    public final Object $viewState;

    /**
     * The three callbacks go to the first, second and third menu items in that order.
     */
    public SettingsContent(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, SubscriptionSource subscriptionSource, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.$onClick = function0;
        this.$onLanguage = function02;
        this.$onNotifications = function03;
        this.$viewState = subscriptionSource;
        this.stateRef = mutableState;
    }

    /**
     * The four states land in stateRef, $onLanguage, $onNotifications and $viewState in argument
     * order. Their meaning then follows from how kind 1 reads each field.
     */
    public SettingsContent(Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.kind = 1;
        this.$onClick = context;
        this.stateRef = mutableState;
        this.$onLanguage = mutableState2;
        this.$onNotifications = mutableState3;
        this.$viewState = mutableState4;
    }

    /**
     * Both branches only call composer.skipToGroupEnd() and return when composer.shouldExecute returns false.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compared with what composer.rememberedValue() gives back; on a match a fresh value is built and handed
        // to composer.updateRememberedValue.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object viewState = this.$viewState;
        Object onNotifications = this.$onNotifications;
        Object onLanguage = this.$onLanguage;
        androidx.compose.runtime.MutableState stateRef = this.stateRef;
        Object onClick = this.$onClick;
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onClick;
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) onLanguage;
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) onNotifications;
                    SubscriptionSource source = (SubscriptionSource) viewState;
                    androidx.compose.foundation.layout.ColumnScope contentScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Calling getClass() on a null scope throws NullPointerException, so a missing
                    // scope fails here rather than later.
                    contentScope.getClass();
                    // The gate looks at bits 0 and 4 only. A value of 16 lets the composer skip,
                    // while 0, 1 and 17 all force execution.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Only the first item's text depends on this instance's data, since the
                        // source is passed in here. The other two items use fixed labels from
                        // ConnectionScreens.
                        androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1289956974, true, new a1.z_2(source, 13), composer, 0);
                        boolean changed = composer.changed(function0);
                        // Remembered values are matched by position, so the three rememberedValue
                        // reads must keep this order for each to get back its own slot.
                        Object rememberedValue = composer.rememberedValue();
                        // The action is rebuilt when the composer sees a different function0, or
                        // on first composition when the slot still holds the empty marker.
                        if (changed || rememberedValue == empty) {
                            // Each DismissAction gets its own index, 0, 1 or 2, alongside the
                            // shared stateRef.
                            rememberedValue = new DismissAction(function0, stateRef, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // ConnectionScreens.PinIcon goes in DropdownMenuItem's leading icon slot;
                        // the later items use EditIcon and DeleteIcon there.
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) rememberComposableLambda, (kotlin.jvm.functions.Function0) rememberedValue, null, (kotlin.jvm.functions.Function2) ConnectionScreens.PinIcon, null, false, null, null, null, composer, 3078, 500);
                        androidx.compose.runtime.internal.ComposableLambda secondText = ConnectionScreens.EditLabel;
                        boolean changed2 = composer.changed(function02);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new DismissAction(function02, stateRef, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) secondText, (kotlin.jvm.functions.Function0) rememberedValue2, null, (kotlin.jvm.functions.Function2) ConnectionScreens.EditIcon, null, false, null, null, null, composer, 3078, 500);
                        androidx.compose.runtime.internal.ComposableLambda thirdText = ConnectionScreens.DeleteLabel;
                        boolean changed3 = composer.changed(function03);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new DismissAction(function03, stateRef, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) thirdText, (kotlin.jvm.functions.Function0) rememberedValue3, null, (kotlin.jvm.functions.Function2) ConnectionScreens.DeleteIcon, null, false, null, null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Here the fields are reinterpreted: $onClick is the Context, $onLanguage the
                    // theme dialog state, $onNotifications the language value and $viewState the
                    // language dialog state.
                    Context context = (Context) onClick;
                    androidx.compose.runtime.MutableState themeDialogState = (androidx.compose.runtime.MutableState) onLanguage;
                    State languageState = (androidx.compose.runtime.MutableState) onNotifications;
                    androidx.compose.runtime.MutableState languageDialogState = (androidx.compose.runtime.MutableState) viewState;
                    androidx.compose.foundation.layout.ColumnScope contentScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = (Integer) obj3;
                    contentScope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Palette icon, built once and cached
                        androidx.compose.ui.graphics.vector.ImageVector paletteIcon = outlined.PaletteKt._palette;
                        if (paletteIcon == null) {
                            // Same 24-unit box as the other vectors, centred on (12, 12).
                            graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            long color;
                            // This one color is reused for the main outline and for all four dots,
                            // each with its own SolidColor instance.
                            graphics.SolidColor fill = new graphics.SolidColor(color = graphics.Color.Black);
                            PathBuilder path = new PathBuilder();
                            // The outer outline runs from the bottom (12, 22) around the left (2,
                            // 12) and top (12, 2) to (22, 11), then down to (16, 17). It continues
                            // as the hook through (13.73, 17.5) and (14.5, 19.5) back to the
                            // start.
                            path.moveTo(12.0F, 22.0F);
                            path.curveTo(6.49F, 22.0F, 2.0F, 17.51F, 2.0F, 12.0F);
                            path.reflectiveCurveTo(6.49F, 2.0F, 12.0F, 2.0F);
                            path.reflectiveCurveToRelative(10.0F, 4.04F, 10.0F, 9.0F);
                            path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                            path.horizontalLineToRelative(-1.77F);
                            path.curveToRelative(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                            path.curveToRelative(0.0F, 0.12F, 0.05F, 0.23F, 0.13F, 0.33F);
                            path.curveToRelative(0.41F, 0.47F, 0.64F, 1.06F, 0.64F, 1.67F);
                            path.curveTo(14.5F, 20.88F, 13.38F, 22.0F, 12.0F, 22.0F);
                            path.close();
                            // The inner outline traces the same shape smaller: (4, 12), (12, 20),
                            // down to (11.73, 17.5), across to (16, 15) and (20, 11), then back to
                            // (12, 4).
                            path.moveTo(12.0F, 4.0F);
                            path.curveToRelative(-4.41F, 0.0F, -8.0F, 3.59F, -8.0F, 8.0F);
                            path.reflectiveCurveToRelative(3.59F, 8.0F, 8.0F, 8.0F);
                            path.curveToRelative(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                            path.curveToRelative(0.0F, -0.16F, -0.08F, -0.28F, -0.14F, -0.35F);
                            path.curveToRelative(-0.41F, -0.46F, -0.63F, -1.05F, -0.63F, -1.65F);
                            path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                            path.horizontalLineTo(16.0F);
                            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.curveTo(20.0F, 7.14F, 16.41F, 4.0F, 12.0F, 4.0F);
                            path.close();
                            graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                            graphics.SolidColor fill1 = new graphics.SolidColor(color);
                            // Each dot moves to its centre, steps 1.5 left, then draws two
                            // half-circle arcs of radius 1.5 that end where they began. Two arcs
                            // are needed because one arc with equal endpoints draws nothing. The
                            // centres are (6.5, 11.5), (9.5, 7.5), (14.5, 7.5) and (17.5, 11.5).
                            ArrayList dot1 = new ArrayList<>(32);
                            dot1.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(6.5F, 11.5F));
                            dot1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5F, 0.0F));
                            dot1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            graphics.ImageVectorBuilder.addPath(builder, dot1, fill1);
                            graphics.SolidColor fill2 = new graphics.SolidColor(color);
                            ArrayList dot2 = new ArrayList<>(32);
                            dot2.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(9.5F, 7.5F));
                            dot2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5F, 0.0F));
                            dot2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            graphics.ImageVectorBuilder.addPath(builder, dot2, fill2);
                            graphics.SolidColor fill3 = new graphics.SolidColor(color);
                            ArrayList dot3 = new ArrayList<>(32);
                            dot3.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(14.5F, 7.5F));
                            dot3.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5F, 0.0F));
                            dot3.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot3.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            graphics.ImageVectorBuilder.addPath(builder, dot3, fill3);
                            graphics.SolidColor fill4 = new graphics.SolidColor(color);
                            ArrayList dot4 = new ArrayList<>(32);
                            dot4.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(17.5F, 11.5F));
                            dot4.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5F, 0.0F));
                            dot4.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            dot4.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            graphics.ImageVectorBuilder.addPath(builder, dot4, fill4);
                            paletteIcon = builder.build();
                            // Stored in the shared field, so any later composition finds it and
                            // skips the build.
                            outlined.PaletteKt._palette = paletteIcon;
                        }
                        String themeTitle = StringResources.getString("Theme", new Object[0], composer);
                        // The state must hold a String or this cast throws ClassCastException.
                        String themeName = (String) stateRef.getValue();
                        Object rememberedValue = composer.rememberedValue();
                        // There is no change check, so the action keeps the dialog state captured
                        // at first composition even if a different state object is passed later.
                        if (rememberedValue == empty) {
                            rememberedValue = new b0.l_2(themeDialogState, 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LegalScreensKt.SettingItem(paletteIcon, themeTitle, themeName, (kotlin.jvm.functions.Function0) rememberedValue, composer, 3072);
                        // The dividers are emitted between rows, so the order in the column is
                        // theme, divider, language, divider, notifications.
                        LegalScreensKt.DividerPadding(composer, 0);
                        // This is the stock filled Language icon, so no local build or cache is
                        // needed.
                        androidx.compose.ui.graphics.vector.ImageVector languageIcon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
                        String languageTitle = StringResources.getString("Language", new Object[0], composer);
                        String languageName = (String) languageState.getValue();
                        Object rememberedValue2 = composer.rememberedValue();
                        // Remembered once, like the theme action, and keeps the first language
                        // dialog state it captured.
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new b0.l_2(languageDialogState, 18);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        LegalScreensKt.SettingItem(languageIcon, languageTitle, languageName, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 3072);
                        LegalScreensKt.DividerPadding(composer, 0);
                        // Notifications icon, built once and cached
                        androidx.compose.ui.graphics.vector.ImageVector notificationsIcon = outlined.NotificationsKt._notifications;
                        // Same lazy pattern as the palette icon, in material-icons' backing field
                        // outlined.NotificationsKt._notifications.
                        if (notificationsIcon == null) {
                            graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            graphics.SolidColor fill = new graphics.SolidColor(graphics.Color.Black);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(12.0F, 22.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            path.moveTo(18.0F, 16.0F);
                            path.verticalLineToRelative(-5.0F);
                            path.curveToRelative(0.0F, -3.07F, -1.63F, -5.64F, -4.5F, -6.32F);
                            path.lineTo(13.5F, 4.0F);
                            path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                            path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                            path.verticalLineToRelative(0.68F);
                            path.curveTo(7.64F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineToRelative(-2.0F, 2.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.lineToRelative(-2.0F, -2.0F);
                            path.close();
                            path.moveTo(16.0F, 17.0F);
                            path.lineTo(8.0F, 17.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.curveToRelative(0.0F, -2.48F, 1.51F, -4.5F, 4.0F, -4.5F);
                            path.reflectiveCurveToRelative(4.0F, 2.02F, 4.0F, 4.5F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                            notificationsIcon = builder.build();
                            // Cached like the palette, so later compositions reuse this vector.
                            outlined.NotificationsKt._notifications = notificationsIcon;
                        }
                        String notificationsTitle = StringResources.getString("Notifications", new Object[0], composer);
                        // Only this row's action depends on the context, so it is rebuilt whenever
                        // composer.changedInstance(context) is true.
                        boolean changed = composer.changedInstance(context);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed || rememberedValue3 == empty) {
                            rememberedValue3 = new ContextActions(context, 1);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // Unlike the other two rows, this one has no state-derived value, so an
                        // empty string is passed in its place.
                        LegalScreensKt.SettingItem(notificationsIcon, notificationsTitle, "", (kotlin.jvm.functions.Function0) rememberedValue3, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
