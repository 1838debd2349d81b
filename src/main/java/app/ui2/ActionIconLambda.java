/*
 * Supplies several composable and layout bodies behind one Function3 and picks one by the id fixed
 * at construction. Case 0 extends a Modifier with a cached draw step keyed on the text selection
 * handle color. Cases 1 to 3 and 5 to 14 fill RowScope content with a label, and cases 2 and 3
 * also add an icon. Case 4 renders a Snackbar, cases 15 and 16 emit spacers, and case 17 and the
 * default take a MeasureScope, a Measurable and Constraints as measure blocks. The three arguments
 * mean different things per case and are cast on entry, so each id must get matching arguments or
 * a ClassCastException follows.
 */
package app.ui2;

import app.animation.IntrinsicLambda;
import app.border.BorderStyle;
import app.border.Dimens;
import selection.TextSelectionColorsKt;
import selection.TextSelectionColors;
import app.core.ColorLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import foundation.BackgroundKt;
import graphics.Color;
import graphics.SolidColor;
import outlined.ContentPasteKt;
import app.intrinsic.IntrinsicMeasure;
import app.intrinsic.IntrinsicSize;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import layout.SizeModifiers;
import layout.PaddingModifiers;
import layout.Measurable;
import layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.placement.PlacementLambda;
import androidx.compose.material3.SnackbarData;
import material.SnackbarKt;
import app.render.ButtonStyle;
import app.render.ButtonStyles;
import material.IconKt;
import material.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.strings.StringResources;
import androidx.compose.ui.graphics.vector.ImageVector;
import graphics.ImageVectorBuilder;
import unit.Constraints;
import unit.ConstraintsKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.icons.outlined.QrCodeScannerKt;
import androidx.compose.material.icons.Icons;

public final class ActionIconLambda implements Function3 {
    /**
     * Selects the branch of invoke and never changes after construction; any value other than 0 to
     * 18, including negatives, runs the default measure block.
     */
    public final int id;

    public ActionIconLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three locals are built for every id, though each is used by only some cases: the
        // empty map by the measure blocks, Modifier.Companion as the base of new modifier chains,
        // and Unit as the return value of cases 1 to 16.
        java.util.Map emptyMaps = kotlin.collections.MapsKt.emptyMap();
        Modifier fillSize = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The replace group brackets the remember slot below, and endReplaceGroup must run
                // before the return so the group stays balanced.
                composer.startReplaceGroup(-2126899193);
                long color = ((TextSelectionColors) composer.consume(TextSelectionColorsKt.LocalTextSelectionColors)).handleColor;
                boolean changed = composer.changed(color);
                Object remembered = composer.rememberedValue();
                Object composerNullMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                // A new ColorLambda is stored when the handle color differs from the one seen last
                // time or when the slot still holds the composer's Empty marker, so the same color
                // on the next call reuses the stored object and its draw cache.
                if (changed || remembered == composerNullMarker) {
                    remembered = new ColorLambda(2, color);
                    composer.updateRememberedValue(remembered);
                }
                // The cached draw step is built on a fresh Modifier.Companion and appended after
                // the incoming modifier, so the caller's modifiers come first in the chain.
                Modifier result = modifier.then(DrawModifierKt.drawWithCache(fillSize, (Function1) remembered));
                composer.endReplaceGroup();
                return result;
            }
            case 1: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // getClass is called only so that a null scope throws NullPointerException; the
                // scope is not otherwise used.
                dialogScope.getClass();
                // Worked values: changed 16 gives 16 & 17 == 16, so the first argument is false;
                // changed 0 or 17 gives something other than 16, so it is true. Bit 0 is also
                // passed on its own as the second argument.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The label comes from StringResources with no format arguments; cases 6, 7,
                    // 11 and 14 repeat this same Cancel body.
                    TextKt.Text(StringResources.getString("Cancel", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // When shouldExecute declines, skipToGroupEnd keeps what the previous run
                    // emitted instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The icon is built only on the first call and then stored in
                    // ContentPasteKt._contentPaste. Later calls, from any id, reuse that one instance.
                    ImageVector imageVector = ContentPasteKt._contentPaste;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorKt.getDefaultFillType();
                        // The path is filled with solid black using the default fill type.
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        // Three subpaths follow, each started by moveTo and ended by close, and
                        // their nodes are added together as one path.
                        pathBuilder.moveTo(19.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(-4.18f);
                        pathBuilder.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                        pathBuilder.reflectiveCurveTo(9.6f, 0.84f, 9.18f, 2.0f);
                        pathBuilder.lineTo(5.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 20.0f);
                        pathBuilder.lineTo(5.0f, 20.0f);
                        pathBuilder.lineTo(5.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.lineTo(17.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(16.0f);
                        pathBuilder.close();
                        // Only the node list is handed over; pathBuilder is not used after this.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        ContentPasteKt._contentPaste = imageVector;
                    }
                    // The icon is sized 18 and followed by a spacer 6 wide, then the label, so
                    // icon and text sit side by side in the row.
                    IconKt.Icon(imageVector, null, SizeModifiers.size(fillSize, 18), 0L, composer, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(fillSize, 6), composer, 0);
                    TextKt.Text(StringResources.getString("Paste", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Same layout as case 2, but the icon comes from the shared Icons.Outlined
                    // QrCodeScanner getter rather than a locally built vector.
                    IconKt.Icon(QrCodeScannerKt.getQrCodeScanner(Icons.Outlined.INSTANCE), null, SizeModifiers.size(fillSize, 18), 0L, composer, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(fillSize, 6), composer, 0);
                    TextKt.Text(StringResources.getString("Scan QR", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SnackbarData buttonColors = (SnackbarData) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Only a null check on the SnackbarData, as in the RowScope cases.
                buttonColors.getClass();
                // When the caller left bits 1 and 2 unset they are filled in here: 4 if the
                // SnackbarData instance differs from last time, 2 if it is the same one.
                if ((changed & 6) == 0) {
                    changed |= !composer.changedInstance(buttonColors) ? 2 : 4;
                }
                // Example: an unchanged instance gives 2, and with bit 4 set changed is 18, so 18
                // & 19 == 18 and the first argument is false; a new instance gives 20 & 19 == 16,
                // which is not 18.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    CompositionLocal compositionLocal = ButtonStyles.LocalButtonStyle;
                    // Each property reads the same local style again. Only bits 1 to 3 (changed &
                    // 14) are passed on as the colors' change state.
                    SnackbarKt.Snackbar(buttonColors, null, RoundedCornerShapeKt.RoundedCornerShape(12), ((ButtonStyle) composer.consume(compositionLocal)).contentColor, ((ButtonStyle) composer.consume(compositionLocal)).disabledColor, ((ButtonStyle) composer.consume(compositionLocal)).disabledColor, 0L, ((ButtonStyle) composer.consume(compositionLocal)).disabledColor, composer, changed & 14, 134);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Save label; case 10 has the same body.
                    TextKt.Text(StringResources.getString("Save", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Cancel", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Cancel", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Close label; case 9 has the same body.
                    TextKt.Text(StringResources.getString("Close", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Close", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Save", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Cancel", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("OK", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Add", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope dialogScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                dialogScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    TextKt.Text(StringResources.getString("Cancel", new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                // The LazyItemScope is only null-checked, and the item is a spacer 32 tall with
                // only its height set.
                androidx.compose.foundation.lazy.LazyItemScope cardContent = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                cardContent.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(fillSize, 32), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                BorderStyle borderStyle = (BorderStyle) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Same change-bit filling as case 4, but keyed on the BorderStyle instance, so a
                // new BorderStyle object counts as changed even if its color is equal.
                if ((changed & 6) == 0) {
                    changed |= !composer.changedInstance(borderStyle) ? 2 : 4;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // Padding comes first in the chain, so the full-width fill (fraction 1.0), the
                    // Dimens.SmallSpacing height and the rectangle background in borderStyle.color
                    // apply to the area inside it.
                    SpacerKt.Spacer(BackgroundKt.background(SizeModifiers.height(SizeKt.fillMaxWidth(PaddingModifiers.padding(fillSize, 0.0f, Dimens.LargeSpacing, 1), 1.0f), Dimens.SmallSpacing), borderStyle.color, RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                MeasureScope measureScope = (MeasureScope) obj;
                // Measures the child with the incoming constraints unchanged and reports exactly
                // its width and height, so this layout adds no size of its own.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).packed);
                // The empty map fills the layout's map argument, and placement is handed to a
                // PlacementLambda that holds the placeable.
                return measureScope.scope.layout(placeable.getWidth(), placeable.getHeight(), emptyMaps, new IntrinsicLambda(2), new PlacementLambda(placeable, 4));
            }
            case 18: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long packed = ((Constraints) obj3).packed;
                // padding is IntrinsicSize.MinWidth converted to whole pixels by the scope's
                // density.
                int padding = measureScope.roundToPx(IntrinsicSize.MinWidth);
                // The constraints are offset by twice the padding in width only, and the reported
                // width subtracts the same amount; e.g. padding 4 and a child 108 wide report a
                // width of 100, while the height passes through.
                Placeable placeable = measurable.measure(ConstraintsKt.offset(packed, padding * 2, 0));
                int height = placeable.getHeight();
                // IntrinsicMeasure receives the padding, the value 1 for this width branch, and
                // the placeable, which it uses during placement.
                return measureScope.scope.layout(placeable.getWidth() - (padding * 2), height, emptyMaps, new IntrinsicMeasure(padding, 1, placeable));
            }
            default: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long packed = ((Constraints) obj3).packed;
                // Mirrors case 18 on the vertical axis using IntrinsicSize.MaxWidth: the height is
                // offset by twice the padding and then reduced by it, e.g. padding 3 and a child
                // 56 tall report 50, and IntrinsicMeasure gets 0 instead of 1.
                int padding = measureScope.roundToPx(IntrinsicSize.MaxWidth);
                Placeable placeable = measurable.measure(ConstraintsKt.offset(packed, 0, padding * 2));
                int height = placeable.getHeight();
                return measureScope.scope.layout(placeable.getWidth(), height - (padding * 2), emptyMaps, new IntrinsicMeasure(padding, 0, placeable));
            }
        }
    }
}
