/*
 * Lays out the settings screen as a composable lambda that takes the inner padding, a Composer and
 * a change mask, and emits one vertically scrollable column. The column holds five sections. Each
 * section is a caption, a short spacer and a SurfaceCard whose body is a remembered composable
 * lambda built from some of the values this class stores. The constructor only keeps the
 * preferences, context, scope, snackbar host and the MutableState holders. The section lambdas
 * receive these same holder objects, so a value set in one card is seen wherever that holder is
 * read. invoke must run inside composition, because it opens a layout node and closes it with
 * endNode.
 */
package app.settings;

import androidx.compose.runtime.State;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.importer.ScreenContentComposable;

import androidx.compose.material3.SnackbarHostState;

public final class SettingsScreen implements kotlin.jvm.functions.Function3 {
    /**
     * prefs, deviceHwid and splitTunnelAction are passed only to the connection card. This class
     * never reads them itself.
     */
    public final SharedPreferences prefs;
    public final Context context;
    public final String deviceHwid;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 splitTunnelAction;
    /**
     * The MutableState fields are passed on as references to the section lambdas. Those lambdas
     * therefore share state with the screen instead of holding their own copies.
     */
    public final androidx.compose.runtime.MutableState autoConnect;
    public final androidx.compose.runtime.MutableState autoUpdate;
    public final SnackbarHostState snackbarHostState;
    public final androidx.compose.runtime.MutableState pingMethod;
    public final androidx.compose.runtime.MutableState pingMethodDialog;
    public final androidx.compose.runtime.MutableState pingTestUrl;
    public final androidx.compose.runtime.MutableState pingTestUrlDialog;
    public final androidx.compose.runtime.MutableState smartBalancer;
    public final androidx.compose.runtime.MutableState optimizeConnection;
    public final androidx.compose.runtime.MutableState themeState;
    public final androidx.compose.runtime.MutableState themeDialogState;
    public final androidx.compose.runtime.MutableState languageState;
    public final androidx.compose.runtime.MutableState languageDialogState;
    public final androidx.compose.runtime.MutableState aboutDialogState;
    /**
     * isRecording, errorCount and logs are declared as read-only State even though the constructor
     * takes MutableState. They are passed unchanged to the log panel.
     */
    public final State isRecording;
    public final State errorCount;
    public final State logs;
    public final androidx.compose.runtime.MutableState logsOpen;
    public final androidx.compose.runtime.MutableState privacyState;
    public final androidx.compose.runtime.MutableState termsState;

    /**
     * Stores each argument as given and performs no validation.
     */
    public SettingsScreen(SharedPreferences prefs, Context context, String deviceHwid, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 splitTunnelAction, androidx.compose.runtime.MutableState autoConnect, androidx.compose.runtime.MutableState autoUpdate, SnackbarHostState snackbarHostState, androidx.compose.runtime.MutableState pingMethod, androidx.compose.runtime.MutableState pingMethodDialog, androidx.compose.runtime.MutableState pingTestUrl, androidx.compose.runtime.MutableState pingTestUrlDialog, androidx.compose.runtime.MutableState smartBalancer, androidx.compose.runtime.MutableState optimizeConnection, androidx.compose.runtime.MutableState themeState, androidx.compose.runtime.MutableState themeDialogState, androidx.compose.runtime.MutableState languageState, androidx.compose.runtime.MutableState languageDialogState, androidx.compose.runtime.MutableState aboutDialogState, androidx.compose.runtime.MutableState isRecording, androidx.compose.runtime.MutableState errorCount, androidx.compose.runtime.MutableState logs, androidx.compose.runtime.MutableState logsOpen, androidx.compose.runtime.MutableState privacyState, androidx.compose.runtime.MutableState termsState) {
        this.prefs = prefs;
        this.context = context;
        this.deviceHwid = deviceHwid;
        this.scope = scope;
        this.splitTunnelAction = splitTunnelAction;
        this.autoConnect = autoConnect;
        this.autoUpdate = autoUpdate;
        this.snackbarHostState = snackbarHostState;
        this.pingMethod = pingMethod;
        this.pingMethodDialog = pingMethodDialog;
        this.pingTestUrl = pingTestUrl;
        this.pingTestUrlDialog = pingTestUrlDialog;
        this.smartBalancer = smartBalancer;
        this.optimizeConnection = optimizeConnection;
        this.themeState = themeState;
        this.themeDialogState = themeDialogState;
        this.languageState = languageState;
        this.languageDialogState = languageDialogState;
        this.aboutDialogState = aboutDialogState;
        this.isRecording = isRecording;
        this.errorCount = errorCount;
        this.logs = logs;
        this.logsOpen = logsOpen;
        this.privacyState = privacyState;
        this.termsState = termsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The casts fix the calling contract: padding values, then a Composer, then an Integer
        // change mask. Any other type throws ClassCastException, and a null p3 throws
        // NullPointerException when it is unboxed.
        androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;
        // A null innerPadding throws NullPointerException here, before any node is opened.
        innerPadding.getClass();
        // When bits 1 and 2 of changed are both clear, they are filled from
        // composer.changed(innerPadding): 4 if it returns true, else 2. For example, changed 0 with changed()
        // false becomes 2. Then 2 & 19 is 2, not 18, so shouldExecute receives true as its first argument.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // When shouldExecute returns false, only skipToGroupEnd() runs and the whole column is skipped.
        if (composer.shouldExecute((changed & 19) != 18, 1 & changed)) {
            // The modifiers are applied in order: fillMaxWidth, then innerPadding, then
            // verticalScroll. This keeps the scaffold padding outside the scrolling area.
            // rememberScrollState starts at position 0 and keeps its position across
            // recompositions at this call site.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), innerPadding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // This padding is added after verticalScroll, so it belongs to the scrolled content
            // and moves with the column.
            androidx.compose.ui.Modifier paddedModifier = layout.PaddingModifiers.padding(scrollModifier, 20, 8);
            // Children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into the int that the key-hash
            // setter below expects.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Matched by endNode at the end of this branch, and every child emitted between the
            // two belongs to this column. An early return placed between them would leave the node
            // open.
            composer.startReusableNode();
            // createNode(nodeFactory) runs only when composer.getInserting() is set; otherwise useNode() runs.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are written to the node first.
            // The materialized modifier is set last, after reconcile.
            runtime.Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            runtime.Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            runtime.Updater.set(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            runtime.Updater.reconcile(composer, n2.f_2.h);
            runtime.Updater.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The sections come in a fixed order: connection, preferences, about, logcat and
            // legal. Each one is a caption, a 4-unit spacer and a card, followed by a 20-unit gap.
            // The gap after the last card is 32.
            LegalScreensKt.CaptionLabel("CONNECTION", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 4), composer, 0);
            // ConnectionSettingsCard receives the first fourteen constructor values by position.
            // Reordering or inserting fields must keep this argument list in the same order.
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1235582644, true, new ConnectionSettingsCard(this.prefs, this.context, this.deviceHwid, this.scope, this.splitTunnelAction, this.autoConnect, this.autoUpdate, this.snackbarHostState, this.pingMethod, this.pingMethodDialog, this.pingTestUrl, this.pingTestUrlDialog, this.smartBalancer, this.optimizeConnection), composer, 0), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 20), composer, 0);
            LegalScreensKt.CaptionLabel("PREFERENCES", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 4), composer, 0);
            // Each rememberComposableLambda call uses its own constant key. Reusing a key for
            // another card could hand that card the wrong remembered lambda.
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(958675779, true, new SettingsContent(this.context, this.themeState, this.themeDialogState, this.languageState, this.languageDialogState), composer, 0), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 20), composer, 0);
            LegalScreensKt.CaptionLabel("ABOUT", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 4), composer, 0);
            // The About card receives only aboutDialogState, with 2 as the second constructor
            // argument.
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1081579716, true, new ScreenContentComposable(this.aboutDialogState, 2), composer, 0), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 20), composer, 0);
            LegalScreensKt.CaptionLabel("LOGCAT", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 4), composer, 0);
            // Apart from the connection card, this is the only section given scope and
            // snackbarHostState, so it is the only other card here that can launch work or show
            // snackbars.
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1204483653, true, new LogCapturePanel(this.scope, this.isRecording, this.errorCount, this.logs, this.logsOpen, this.context, this.snackbarHostState), composer, 0), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 20), composer, 0);
            LegalScreensKt.CaptionLabel("LEGAL", composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 4), composer, 0);
            // The legal card receives the privacy and terms holders, with 0 as its third argument.
            LegalScreensKt.SurfaceCard((kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1327387590, true, new LegalSectionsContent(this.privacyState, this.termsState, 0), composer, 0), composer, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(androidx.compose.ui.Modifier.Companion, 32), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
