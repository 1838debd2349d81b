/*
 * Composable content lambdas for settings screens, selected by caseIndex and called by Compose
 * with a receiver scope, the Composer and change flags. Case 0 draws two setting rows, a privacy
 * row and a license row. Each row has a lazily built outlined icon and a remembered click callback
 * tied to stateA or stateB. Any other case fills a lazy list item: when stateA holds true it shows
 * a full-width outlined text field editing the string in stateB, and otherwise it emits nothing.
 */
package app.settings;

import java.util.ArrayList;

import graphics.Color;
import graphics.SolidColor;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import outlined.DescriptionKt;
import outlined.PrivacyTipKt;
import androidx.compose.ui.Modifier;
import layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.vector.PathBuilder;
import material.OutlinedTextFieldKt;
import app.strings.StringResources;
import androidx.compose.ui.graphics.vector.ImageVector;
import graphics.ImageVectorBuilder;
import app.ui2.TextChangeLambda;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class LegalSectionsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the two setting rows, anything else for the conditional
     * text field.
     */
    public final int caseIndex;
    /**
     * In case 0 it builds the privacy row's callback. In other cases its Boolean value decides
     * whether the text field appears.
     */
    public final MutableState stateA;
    /**
     * In case 0 it builds the license row's callback. In other cases it holds the String shown in
     * the text field.
     */
    public final MutableState stateB;

    public LegalSectionsContent(MutableState stateA, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.stateA = stateA;
        this.stateB = mutableState;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when nothing has been stored yet at the current
        // slot; comparing against it detects first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0:
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer2 = (Composer) object2;
                int intValue = (Integer) object3;
                // getClass only forces a null check on the receiver scope, which is otherwise
                // unused.
                columnScope.getClass();
                // shouldExecute reads the change bits from the caller. When they show no input
                // changed and skipping is allowed, the else branch calls skipToGroupEnd and the
                // previous output is kept.
                if (composer2.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
                    // The icon is cached in a static field. It is built on first use from the path
                    // commands below on a 24 by 24 viewport, then reused by every later
                    // composition.
                    ImageVector imageVector = PrivacyTipKt._privacyTip;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(12.0f, 3.19f);
                        pathBuilder.lineToRelative(7.0f, 3.11f);
                        pathBuilder.verticalLineTo(11.0f);
                        pathBuilder.curveToRelative(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
                        pathBuilder.curveTo(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f);
                        pathBuilder.verticalLineTo(6.3f);
                        pathBuilder.lineTo(12.0f, 3.19f);
                        pathBuilder.moveTo(12.0f, 1.0f);
                        pathBuilder.lineTo(3.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.lineTo(12.0f, 1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.0f, 11.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineTo(11.0f);
                        pathBuilder.close();
                        // Adds the finished list of path nodes to the builder with a solid black
                        // fill before the vector is built.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        // Storing into the static field makes the null check above fail on later
                        // calls, so the path is not rebuilt.
                        PrivacyTipKt._privacyTip = imageVector;
                    }
                    String string = StringResources.getString("Privacy Policy", new Object[0], composer2);
                    // The callback is remembered at this slot, so recompositions pass the same
                    // instance to SettingItem. It is built from stateA and the constant 15 only
                    // while the slot still holds the empty sentinel.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new b0.l_2(this.stateA, 15);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Draws the privacy row with its icon, localized title, fixed subtitle and the
                    // remembered callback, then a divider before the next row.
                    LegalScreensKt.SettingItem(imageVector, string, "No ads · No data sales", (Function0) rememberedValue, composer2, 3456);
                    LegalScreensKt.DividerPadding(composer2, 0);
                    // Same static caching as the privacy icon, applied to the document-style icon.
                    ImageVector imageVector2 = DescriptionKt._description;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor solidColor2 = new SolidColor(Color.Black);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        pathBuilder2.moveTo(8.0f, 16.0f);
                        pathBuilder2.horizontalLineToRelative(8.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.lineTo(8.0f, 18.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(8.0f, 12.0f);
                        pathBuilder2.horizontalLineToRelative(8.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.lineTo(8.0f, 14.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(14.0f, 2.0f);
                        pathBuilder2.lineTo(6.0f, 2.0f);
                        pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalLineToRelative(16.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder2.lineTo(18.0f, 22.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(20.0f, 8.0f);
                        pathBuilder2.lineToRelative(-6.0f, -6.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(18.0f, 20.0f);
                        pathBuilder2.lineTo(6.0f, 20.0f);
                        pathBuilder2.lineTo(6.0f, 4.0f);
                        pathBuilder2.horizontalLineToRelative(7.0f);
                        pathBuilder2.verticalLineToRelative(5.0f);
                        pathBuilder2.horizontalLineToRelative(5.0f);
                        pathBuilder2.verticalLineToRelative(11.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, (ArrayList) pathBuilder2.getNodes(), solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        DescriptionKt._description = imageVector2;
                    }
                    // The title is looked up through StringResources with no format arguments,
                    // using the composer.
                    String string2 = StringResources.getString("License & Terms", new Object[0], composer2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Second remembered slot, built the same way from stateB and the constant 16.
                    // Remembered values are matched by their position in the composition, so the
                    // order of these two slots must stay stable.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new b0.l_2(this.stateB, 16);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LegalScreensKt.SettingItem(imageVector2, string2, "Free to use", (Function0) rememberedValue2, composer2, 3456);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Lazy list item branch. The scope is null-checked here and otherwise unused.
                androidx.compose.foundation.lazy.LazyItemScope cardContent = (androidx.compose.foundation.lazy.LazyItemScope) object;
                Composer composer3 = (Composer) object2;
                int intValue2 = (Integer) object3;
                cardContent.getClass();
                if (composer3.shouldExecute((intValue2 & 17) != 16, 1 & intValue2)) {
                    MutableState mutableState3 = this.stateB;
                    // stateA is read during composition, so Compose recomposes this item whenever
                    // it changes.
                    if ((Boolean) this.stateA.getValue()) {
                        // Each branch opens its own replace group with a distinct key, so toggling
                        // stateA swaps the field in or out without mismatching slots. The empty
                        // group in the else branch keeps the group structure matching.
                        composer3.startReplaceGroup(372587490);
                        String str = (String) mutableState3.getValue();
                        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                        Modifier fillMax = SizeKt.fillMaxWidth(companion, 1.0f);
                        float f = 12;
                        PaddingValues padding = PaddingKt.PaddingValues(f);
                        Object rememberedValue3 = composer3.rememberedValue();
                        if (rememberedValue3 == empty) {
                            // The change callback is remembered once per slot. It is built from
                            // stateB, the same state whose string the field displays.
                            rememberedValue3 = new TextChangeLambda(mutableState3, 10);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        // The field spans the full width with 12 dp content padding, and its
                        // placeholder comes from ConnectionScreens.textFieldPlaceholder.
                        OutlinedTextFieldKt.OutlinedTextField(str, (Function1) rememberedValue3, fillMax, false, false, null, null, ConnectionScreens.textFieldPlaceholder, null, false, null, null, null, true, 0, 0, padding, null, composer3, 12583344, 12582912, 6160248);
                        // A spacer of height 12 follows the field inside the same group, so it
                        // appears and disappears with the field.
                        SpacerKt.Spacer(SizeModifiers.height(companion, f), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(373043004);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
