/*
 * Composable content with two bodies picked by classId, which Compose calls with a Composer and a
 * changed-flags int. Body 0 lays out a padded row holding a weighted column with the
 * configuration's display name and, unless flag is set, its server address, then the configuration
 * type after the column. The other body draws a full-width outlined text field for a string state,
 * with its listener built once and kept through remember. Both bodies skip their work and call
 * skipToGroupEnd when Compose reports no change, which keeps the slot table in step.
 */
package app.settings;

import androidx.compose.runtime.CompositionLocal;

import app.config.ConfigStore;
import app.config.ServerConfig;
import app.ui2.TextChangeLambda;
import material.TextKt;
import material.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontWeight;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body in invoke: 0 for the server row, any other value for the text field.
     */
    public final int classId;
    /**
     * In body 0, true hides the server address line; in the other body, true forces valid to
     * false.
     */
    public final boolean flag;
    /**
     * Holds a ServerConfig for body 0 and a String for the other body; invoke casts to match, so a
     * value of the wrong type throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableState state;

    public ContentLambda(boolean flag, androidx.compose.runtime.MutableState state, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.MutableState mutableState = this.state;
        boolean flag = this.flag;
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                // When the low two bits of the changed mask equal 2, Compose reports no input
                // change; if the composer then allows skipping, the else branch calls
                // skipToGroupEnd instead of emitting anything.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.Alignment.Vertical startAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Outer row: 16 units of padding, children placed from the start and centered
                    // vertically.
                    androidx.compose.ui.Modifier paddedModifier = layout.PaddingModifiers.padding(modifier, 16);
                    androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), startAlignment, composer, 48);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localsFork = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Each layout node is opened with startReusableNode, created while the
                    // composer is inserting and reused otherwise, and must be closed by a matching
                    // endNode; the row opened here is the last one closed in this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These node setters are fetched once and reused for the inner column's node
                    // below.
                    kotlin.jvm.functions.Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    runtime.Updater.set(composer, setter, outerPolicy);
                    kotlin.jvm.functions.Function2 setter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    runtime.Updater.set(composer, setter2, localsFork);
                    kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    runtime.Updater.set(composer, Integer.valueOf(iHashCode), keyHashSetter);
                    n2.c_2 initializer = n2.f_2.h;
                    runtime.Updater.reconcile(composer, initializer);
                    kotlin.jvm.functions.Function2 setter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    runtime.Updater.set(composer, setter3, modifierMaterialize);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the column all row width left after the type
                    // label is measured, so a long name narrows the column instead of pushing the
                    // label out.
                    androidx.compose.foundation.layout.LayoutWeightElement weightedModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    // Inner column stacks the name and the optional address from the top, aligned
                    // to the start.
                    androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localsFork2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setter, innerPolicy);
                    runtime.Updater.set(composer, setter2, localsFork2);
                    s3.a_2.f(iHashCode2, composer, keyHashSetter, composer, initializer);
                    runtime.Updater.set(composer, setter3, modifierMaterialize2);
                    // Reading the state during composition subscribes this scope, so a new
                    // ServerConfig value recomposes the row.
                    ServerConfig config = (ServerConfig) mutableState.getValue();
                    String displayName = ConfigStore.getDisplayName(config);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The name uses titleSmall from the local typography, copied with the font
                    // weight changed to semibold.
                    TextKt.Text(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text.TextStyle.copy(((Typography) composer.consume(typographyLocal)).getTitleSmall(), 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
                    // The server address line is shown only when flag is false. Each branch passes
                    // its own key to startReplaceGroup before the shared endReplaceGroup().
                    if (!flag) {
                        composer.startReplaceGroup(-1571880329);
                        ServerConfig config2 = (ServerConfig) mutableState.getValue();
                        TextKt.Text(ConfigStore.getServerAddress(config2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text.TextStyle.copy(((Typography) composer.consume(typographyLocal)).getBodySmall(), material.ColorSchemeColors.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-1483501947);
                    }
                    composer.endReplaceGroup();
                    // Closes the inner column, so the type label below becomes the row's second
                    // child.
                    composer.endNode();
                    ServerConfig config3 = (ServerConfig) mutableState.getValue();
                    // configType is drawn in labelSmall, tinted with the color scheme's primary
                    // color.
                    TextKt.Text(config3.configType, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text.TextStyle.copy(((Typography) composer.consume(typographyLocal)).getLabelSmall(), material.ColorSchemeColors.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
                    // Closes the outer row opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // The same state supplies the shown text and, through the listener, receives
                    // each edit.
                    String text = (String) mutableState.getValue();
                    // valid is false whenever flag is set, and also when kotlin.text.StringsKt.isBlank holds for the
                    // current text.
                    boolean valid = !kotlin.text.StringsKt.isBlank((String) mutableState.getValue()) && !flag;
                    // The text field spans the full available width.
                    androidx.compose.ui.Modifier modifierWeight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean changed = composer2.changed(mutableState);
                    Object next = composer2.rememberedValue();
                    // The listener is created again only when mutableState changed or the stored
                    // slot holds Composer.Empty; otherwise the stored one is reused.
                    if (changed || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        next = new TextChangeLambda(mutableState, 8);
                        composer2.updateRememberedValue(next);
                    }
                    // Each recomposition passes the freshly read text and the current valid value,
                    // while the listener object stays the remembered one.
                    OutlinedTextFieldKt.OutlinedTextField(text, (kotlin.jvm.functions.Function1) next, modifierWeight, false, false, null, ConnectionScreens.EmptyFieldLabel, ConnectionScreens.EmptyFieldPlaceholder, null, valid, null, null, null, true, 0, 0, null, null, composer2, 14156160, 12582912, 8249144);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
