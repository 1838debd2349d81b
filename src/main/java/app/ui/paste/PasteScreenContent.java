/*
 * Compose content lambdas for the paste screen: one class serves three layouts, picked by the kind
 * each constructor sets. Kind 0 wraps content and column.b(onNext) in a Box node whose position
 * reports go to a callback built from the state. Kind 1 lays out the paste form: hint text, a text
 * field showing textState, a progress bar, a status message, a detected-protocol label, and import
 * and scan buttons. Kind 2 remembers clipboard-import and QR-scan handlers and passes them to
 * ConnectionScreens.BrandHeader. The capture fields mean different things per kind, so the casts
 * in invoke must match the constructor that set kind.
 */
package app.ui.paste;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import runtime.Updater;

import android.content.Context;

import app.config.ConfigStore;

import text.KeyboardOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.config.importer.ImportConfigKt;
import app.config.importer.LabelComposable;
import app.config.importer.QrScanLauncher;
import app.config.importer.StateUpdateCallback;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlinx.coroutines.CoroutineScope;

import app.settings.ClipboardImporter;
import app.settings.ConnectionScreens;

import app.strings.StringResources;

import kotlin.Unit;

import material.ProgressIndicatorKt;
import androidx.compose.material3.SnackbarHostState;
import material.SurfaceKt;
import material.TextKt;
import material.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import material.ColorSchemeColors;


import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;

public final class PasteScreenContent implements Function2 {
    /**
     * Fixed by the constructor and read only by the switch in invoke; 2 lands in the default
     * branch.
     */
    public final int kind;
    /**
     * capture1 to capture4 are untyped slots whose real types depend on kind; invoke casts them
     * back per branch.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    /**
     * The one state every kind uses: in kind 0 it goes to the position callback, in kind 1 it is
     * the field's text and goes to the field's change callback, and in kind 2 it goes to
     * ClipboardImporter.
     */
    public final MutableState textState;

    /**
     * Kind 0: content is emitted inside the Box first, then column.b with onNext.
     */
    public PasteScreenContent(androidx.compose.ui.Modifier modifier, MutableState state, androidx.compose.runtime.internal.ComposableLambda content, n0.c_2 column, Function0 onNext) {
        this.kind = 0;
        this.capture1 = modifier;
        this.textState = state;
        this.capture2 = content;
        this.capture3 = column;
        this.capture4 = onNext;
    }

    /**
     * Kind 1: statusState holds an optional message, and errorState holds a Boolean that disables
     * the form while it is true.
     */
    public PasteScreenContent(MutableState textState, MutableState statusState, MutableState errorState, Context context, androidx.activity.result.ActivityResultLauncher launcher) {
        this.kind = 1;
        this.textState = textState;
        this.capture1 = statusState;
        this.capture2 = errorState;
        this.capture3 = context;
        this.capture4 = launcher;
    }

    /**
     * Kind 2: the launcher and snackbar host are only passed on to the remembered handlers.
     */
    public PasteScreenContent(Context context, CoroutineScope scope, androidx.activity.result.ActivityResultLauncher qrLauncher, SnackbarHostState store, MutableState textState) {
        this.kind = 2;
        this.capture1 = context;
        this.capture2 = scope;
        this.capture3 = qrLauncher;
        this.capture4 = store;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object capture1 = this.capture1;
        Object capture2 = this.capture2;
        Object capture3 = this.capture3;
        Object capture4 = this.capture4;
        MutableState textState = this.textState;
        kotlin.Unit unit = Unit.INSTANCE;
        // Read once, so every remembered-value check below compares against the same sentinel,
        // which rememberedValue returns on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture1;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) capture2;
                n0.c_2 column = (n0.c_2) capture3;
                Function0 onNext = (Function0) capture4;
                Composer composer = (Composer) p1;
                // changed arrives boxed as the second Function2 argument.
                int changed = (Integer) p2;
                // When the low bits of changed equal 2, the body is skipped and composer.skipToGroupEnd() runs
                // instead, so nothing below may have side effects that must run on every pass.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object value = composer.rememberedValue();
                    // Remembered with no keys, so the callback built on first composition keeps
                    // the textState it captured then, even if a later instance of this lambda
                    // holds another.
                    if (value == empty) {
                        value = new g0.m_2(textState, 4);
                        composer.updateRememberedValue(value);
                    }
                    androidx.compose.ui.Modifier padding = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) value);
                    // Top-start alignment; true passes the incoming minimum constraints on to the
                    // content.
                    MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);

                    // Hash, locals and the materialized modifier are read before the node opens,
                    // because the setters inside the node apply them to it.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
                    kotlin.jvm.functions.Function0 construct = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a node that composer.endNode() closes. The setter calls in between
                    // must stay inside that open node.
                    composer.startReusableNode();
                    // createNode builds a new layout node only while inserting; on later passes
                    // useNode reuses the existing node, and the Updater calls then apply only
                    // values that differ.
                    if (composer.getInserting())
                        composer.createNode(construct);
                    else
                        composer.useNode();
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), cardPolicy);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), map);
                    Updater.set(composer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, n2.f_2.h);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), cardModifier);
                    // content is emitted first and column.b second, so both become children of
                    // this Box in that order.
                    content.invoke(composer, 0);
                    column.b(onNext, composer, 6);
                    composer.endNode();
                } else
                    composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                MutableState statusState = (MutableState) capture1;
                // errorState is read only as a Boolean: true shows the progress bar and disables
                // the field and both buttons.
                State errorState = (MutableState) capture2;
                Context context = (Context) capture3;
                androidx.activity.result.ActivityResultLauncher importLauncher = (androidx.activity.result.ActivityResultLauncher) capture4;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier wrapWidth = androidx.compose.ui.Modifier.Companion;
                    // wrapWidth is the empty Modifier, and each child builds its own chain from
                    // it, so no size set here carries over to another child.
                    androidx.compose.ui.Modifier column = SizeKt.fillMaxWidth(wrapWidth, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, column);
                    kotlin.jvm.functions.Function0 construct = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting())
                        composer.createNode(construct);
                    else
                        composer.useNode();
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), map);
                    Updater.set(composer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, n2.f_2.h);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // The hint goes through StringResources.localize with no format arguments.
                    String string = StringResources.localize("Paste config, subscription URL, WelmeRo token, or URI", new Object[0], composer);
                    CompositionLocal textStyle = TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(textStyle)).getBodySmall();
                    CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    TextKt.Text(string, null, ColorSchemeColors.onSurfaceVariant(composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);

                    // 12 serves as the spacer height and as the corner radius of the field and
                    // both buttons, so changing it changes all four.
                    float spacing = 12;
                    SpacerKt.Spacer(SizeModifiers.height(wrapWidth, spacing), composer, 0);

                    String text = (String) textState.getValue();
                    androidx.compose.ui.Modifier fieldModifier = SizeKt.fillMaxWidth(wrapWidth, 1.0F);
                    // Fixed 140 height at full width, whatever the length of the text.
                    androidx.compose.ui.Modifier modifier = SizeModifiers.height(fieldModifier, 140);
                    androidx.compose.foundation.shape.RoundedCornerShape fieldPadding = shapes.RoundedCornerShapeKt.RoundedCornerShape(spacing);
                    KeyboardOptions keyboard = new KeyboardOptions(119);
                    // isError follows statusState only, so any non-null message puts the field in
                    // error style; enabled follows errorState.
                    boolean isError = (String) statusState.getValue() != null;
                    boolean enabled = !(Boolean) errorState.getValue();
                    boolean changed2 = composer.changed(textState);
                    Object valueX = composer.rememberedValue();
                    // Rebuilt only when textState changes; statusState is captured but is not a
                    // key.
                    if (changed2 || valueX == empty) {
                        valueX = new StateUpdateCallback(textState, statusState, 0);
                        composer.updateRememberedValue(valueX);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(text, (Function1) valueX, modifier, enabled, false, null, null, ImportConfigKt.ActionLambda, null, isError, null, keyboard.options, null, false, 0, 0,
                            fieldPadding, null, composer, 12583296, 196608, 6250352);
                    // Each conditional section opens its own replace group key on both branches,
                    // with an empty group when nothing is shown, so toggling one section does not
                    // shift the slots of the sections after it.
                    if ((Boolean) errorState.getValue()) {
                        composer.startReplaceGroup(-727964774);
                        SpacerKt.Spacer(SizeModifiers.height(wrapWidth, 8), composer, 0);
                        ProgressIndicatorKt.LinearProgressIndicator(SizeKt.fillMaxWidth(wrapWidth, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-727821585);
                        composer.endReplaceGroup();
                    }
                    // The status message is passed through localize before display, and drawn in
                    // the error color.
                    if ((String) statusState.getValue() != null) {
                        composer.startReplaceGroup(-727775736);
                        SpacerKt.Spacer(SizeModifiers.height(wrapWidth, 6), composer, 0);
                        String status = (String) statusState.getValue();
                        TextKt.Text(StringResources.localize(status, new Object[0], composer), null, ColorSchemeColors.error(composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(textStyle)).getBodySmall(), composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-727584497);
                        composer.endReplaceGroup();
                    }
                    // The label needs non-blank text, no status message and a false errorState.
                    // For example, text "abc" with statusState null and errorState false shows it,
                    // while text of only spaces does not.
                    if (!kotlin.text.StringsKt.isBlank((String) textState.getValue()) && (String) statusState.getValue() == null && !(Boolean) errorState.getValue()) {
                        composer.startReplaceGroup(-727477454);
                        float labelSpacing = 8;
                        SpacerKt.Spacer(SizeModifiers.height(wrapWidth, labelSpacing), composer, 0);
                        Object store = ConfigStore.INSTANCE;
                        // The protocol is detected from the current text on every pass, not
                        // remembered.
                        String protocol = ConfigStore.detectProtocol((String) textState.getValue());
                        androidx.compose.foundation.shape.RoundedCornerShape labelPadding = shapes.RoundedCornerShapeKt.RoundedCornerShape(labelSpacing);
                        // The background is the primary color at alpha 0.1.
                        long bg = graphics.Color.copy(0.1F, ColorSchemeColors.primary(composer.consume(colorsLocal)));
                        // The label's content is a remembered composable lambda under a fixed key,
                        // with its body from LabelComposable and the current protocol.
                        SurfaceKt.Surface(SizeKt.fillMaxWidth(wrapWidth, 1.0F), labelPadding, bg, 0L, 0.0F, 0.0F, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1856335425, true, new LabelComposable(protocol, 0), composer, 0), composer, 12582918, 120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-726680785);
                        composer.endReplaceGroup();
                    }
                    // 16 separates the status area from the button row.
                    SpacerKt.Spacer(SizeModifiers.height(wrapWidth, 16), composer, 0);

                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(wrapWidth, 1.0F);
                    // This second startReusableNode nests inside the column's node. The two endNode() calls at the
                    // end close the row first, then the column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowFinal = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting())
                        composer.createNode(construct);
                    else
                        composer.useNode();
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowMap);
                    s3.a_2.f(rowHash, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, n2.f_2.h);
                    Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowFinal);
                    androidx.compose.foundation.shape.RoundedCornerShape padding = shapes.RoundedCornerShapeKt.RoundedCornerShape(spacing);
                    // Both buttons take enabled from errorState, so neither can be pressed while
                    // it is true.
                    boolean importEnabled = !(Boolean) errorState.getValue();
                    // The import click handler is rebuilt when the context instance or textState
                    // changes; it also captures statusState.
                    boolean changed3 = composer.changedInstance(context) | composer.changed(textState);
                    Object clickLambda = composer.rememberedValue();
                    if (changed3 || clickLambda == empty) {
                        clickLambda = new a1.ClickHandlers(context, textState, statusState, 6);
                        composer.updateRememberedValue(clickLambda);
                    }
                    androidx.compose.material3.ButtonKt.Button((Function0) clickLambda, null, importEnabled, padding, null, null, null, null, null, (kotlin.jvm.functions.Function3) ImportConfigKt.TitleLambda, composer, 805306368, 498);

                    androidx.compose.foundation.shape.RoundedCornerShape scanPadding = shapes.RoundedCornerShapeKt.RoundedCornerShape(spacing);
                    boolean scanEnabled = !(Boolean) errorState.getValue();
                    // The scan handler is keyed on launcher and context; it is the same
                    // QrScanLauncher that kind 2 builds, but with 0 as its last argument where
                    // kind 2 passes 1.
                    boolean changed4 = composer.changedInstance(importLauncher) | composer.changedInstance(context);
                    Object scanLambda = composer.rememberedValue();
                    if (changed4 || scanLambda == empty) {
                        scanLambda = new QrScanLauncher(importLauncher, context, 0);
                        composer.updateRememberedValue(scanLambda);
                    }

                    // The scan button shows ImportConfigKt.SubtitleLambda as its content, while
                    // the import button shows TitleLambda.
                    androidx.compose.material3.ButtonKt.Button((Function0) scanLambda, null, scanEnabled, scanPadding, null, null, null, null, null, (kotlin.jvm.functions.Function3) ImportConfigKt.SubtitleLambda, composer, 805306368, 498);

                    composer.endNode();
                    composer.endNode();
                } else
                    composer.skipToGroupEnd();
                return unit;
            }
            // Kind 2, the only value a constructor sets besides 0 and 1.
            default: {
                Context context = (Context) capture1;
                CoroutineScope scope = (CoroutineScope) capture2;
                androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) capture3;
                SnackbarHostState store = (SnackbarHostState) capture4;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The importer is rebuilt only when the context or scope instance changes;
                    // textState and store come from the pass that built it.
                    boolean changed5 = composer.changedInstance(context) | composer.changedInstance(scope);
                    Object value = composer.rememberedValue();
                    if (changed5 || value == empty) {
                        value = new ClipboardImporter(textState, context, scope, store);
                        composer.updateRememberedValue(value);
                    }
                    // The remembered objects are cast to Function0, the type BrandHeader takes.
                    Function0 importHandler = (Function0) value;
                    boolean changed2 = composer.changedInstance(launcher) | composer.changedInstance(context);
                    Object scanHandler1 = composer.rememberedValue();
                    if (changed2 || scanHandler1 == empty) {
                        scanHandler1 = new QrScanLauncher(launcher, context, 1);
                        composer.updateRememberedValue(scanHandler1);
                    }
                    Function0 scanHandler = (Function0) scanHandler1;
                    // BrandHeader receives both handlers with changed 0.
                    ConnectionScreens.BrandHeader(importHandler, scanHandler, composer, 0);
                } else
                    composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
