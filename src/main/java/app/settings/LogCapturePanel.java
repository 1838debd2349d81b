/*
 * Draws a settings block for log capture: a header row with a status icon, a title, a status line
 * and a switch tied to the recording state, then, while recording or when logs exist, a tappable
 * logs row and an action row with copy, share and clear. LogCapturePanel keeps the states and
 * handles given to its constructor, and invoke reads their current values on each composition
 * pass. The remembered callbacks capture the scope, the context, the snackbar host state and
 * logsOpen, and are rebuilt only when their inputs change. Composer calls must stay balanced and
 * in the order shown, because groups and nodes are matched by position from one pass to the next.
 * Vector icons are built lazily into static fields that every instance shares.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;

import android.content.Context;

import app.core.MultiLambda;
import app.core.StatelessAction;
import androidx.compose.material3.SwitchDefaults;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.material3.SnackbarHostState;
import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material.icons.outlined.ContentCopyKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.ClearKt;

/**
 * A three-argument function whose invoke takes a scope argument, the Composer and a changed bit
 * mask; the body reads only the last two.
 */
public final class LogCapturePanel implements kotlin.jvm.functions.Function3 {
   /**
    * Handed to the switch's toggle action and the copy action; when the composer sees a different
    * instance, both remembered actions are rebuilt.
    */
   public final kotlinx.coroutines.CoroutineScope scope;
   /**
    * Read as a Boolean several times in one pass, for the icon, its tint, the status text and
    * color, the switch and the logs-section test; a null value would fail on unboxing.
    */
   public final State isRecording;
   /**
    * Read as a Number and formatted into the status line, but only in the recording branch.
    */
   public final State errorCount;
   /**
    * Its value is cast to List; its size labels the logs row, and when it is empty and recording
    * is stopped the whole logs section is hidden.
    */
   public final State logs;
   /**
    * Not read here; it is captured only by the remembered expand action on the logs row.
    */
   public final MutableState logsOpen;
   /**
    * Passed to the copy and share actions and checked with changedInstance so that either action
    * is rebuilt when the context changes.
    */
   public final Context context;
   public final SnackbarHostState snackbarHostState;

   /**
    * Stores references only; the State values are read at invoke time, so each pass reflects their
    * current contents and not their values at construction.
    */
   public LogCapturePanel(kotlinx.coroutines.CoroutineScope scope, State isRecording, State errorCount, State logs, MutableState logsOpen, Context context, SnackbarHostState snackbarHostState) {
      this.scope = scope;
      this.isRecording = isRecording;
      this.errorCount = errorCount;
      this.logs = logs;
      this.logsOpen = logsOpen;
      this.context = context;
      this.snackbarHostState = snackbarHostState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Unboxing changedArg means a null would throw NullPointerException and a non-Integer would
      // throw ClassCastException.
      int changed = (Integer) changedArg;
      // The body runs only when composer.shouldExecute accepts the low bits of changed. Otherwise the else
      // branch calls skipToGroupEnd() and nothing is emitted for this pass.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         // Header row: status icon, title and status text, recording switch
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         // The empty Modifier is the base for every size, width and fillMaxWidth chain below.
         androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
         // Reused as the first padding value of the logs row, so both rows line up on that side.
         float horizontalPadding = 16;
         // Applies 16 and 12 as the two padding values on a full-width modifier.
         androidx.compose.ui.Modifier headerRowModifier = layout.PaddingModifiers.padding(fullWidth, horizontalPadding, 12);
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
         androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
         // Long.hashCode folds the 64-bit composite key into an int by XORing its high and low
         // halves.
         int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerRowModifier);
         // The same node factory creates all four layout nodes in this pass: the header row, the
         // text column, the logs row and the action row.
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Each layout node follows the same order: startReusableNode, then createNode or useNode, then measure policy, locals,
         // key hash and modifier. Each startReusableNode is closed by a later endNode(). Adding or dropping a step
         // unbalances every group that follows.
         composer.startReusableNode();
         // On the first composition the composer is inserting, so a new node is created; on later
         // passes the existing node at this position is reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // These setter lambdas are fetched once here and reused for the text column, the logs row
         // and the action row.
         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         runtime.Updater.set(composer, setMeasurePolicy, headerRowPolicy);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         runtime.Updater.set(composer, setLocals, headerLocals);
         Integer keyHash = headerKeyHash;
         kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         runtime.Updater.set(composer, keyHash, setKeyHash);
         n2.c_2 applyKeyHash = n2.f_2.h;
         runtime.Updater.reconcile(composer, applyKeyHash);
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         runtime.Updater.set(composer, setModifier, headerMaterialized);
         State recordingState = isRecording;
         androidx.compose.ui.graphics.vector.ImageVector statusIcon;
         // Vector icons are built once and cached in static fields
         if ((Boolean) recordingState.getValue()) {
            statusIcon = outlined.RadioButtonCheckedKt._radioButtonChecked;
            if (statusIcon == null) {
               // Both icons use a 24 by 24 size and viewport, so the path coordinates below are in
               // that 0 to 24 space.
               graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.RadioButtonChecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = VectorKt.getDefaultFillType();
               long black = graphics.Color.Black;
               graphics.SolidColor fill = new graphics.SolidColor(black);
               PathBuilder path = new PathBuilder();
               path.moveTo(12.0F, 2.0F);
               path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
               path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
               path.close();
               path.moveTo(12.0F, 20.0F);
               path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
               path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
               path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
               path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
               path.close();
               graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
               graphics.SolidColor dotFill = new graphics.SolidColor(black);
               // The dot is a full circle of radius 5: it moves to the center (12,12), shifts to
               // (7,12), then two half-arcs of 10 units go to (17,12) and back to (7,12).
               ArrayList dotPath = new ArrayList<>(32);
               dotPath.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0F, 12.0F));
               dotPath.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-5.0F, 0.0F));
               dotPath.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(5.0F, 5.0F, 0.0F, true, true, 10.0F, 0.0F));
               dotPath.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(5.0F, 5.0F, 0.0F, true, true, -10.0F, 0.0F));
               graphics.ImageVectorBuilder.addPath(builder, dotPath, dotFill);
               statusIcon = builder.build();
               // Stored so later passes and other instances skip the rebuild; only the null check
               // guards the build.
               outlined.RadioButtonCheckedKt._radioButtonChecked = statusIcon;
            }
         } else {
            statusIcon = outlined.RadioButtonUncheckedKt._radioButtonUnchecked;
            if (statusIcon == null) {
               // The stopped icon has only the ring path, with no dot.
               graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.RadioButtonUnchecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = VectorKt.getDefaultFillType();
               graphics.SolidColor fill = new graphics.SolidColor(graphics.Color.Black);
               PathBuilder path = new PathBuilder();
               path.moveTo(12.0F, 2.0F);
               path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
               path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
               path.close();
               path.moveTo(12.0F, 20.0F);
               path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
               path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
               path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
               path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
               path.close();
               graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
               statusIcon = builder.build();
               outlined.RadioButtonUncheckedKt._radioButtonUnchecked = statusIcon;
            }
         }

         // While recording, the tint is a fixed color constant; when stopped, it comes from the
         // theme's onSurfaceVariant.
         long statusIconTint;
         if ((Boolean) recordingState.getValue()) {
            // Every group that startReplaceGroup opens here must be closed by endReplaceGroup() on both paths. In the stopped branch,
            // the color-scheme read stays inside the group.
            composer.startReplaceGroup(-1976441414);
            composer.endReplaceGroup();
            statusIconTint = androidx.compose.ui.graphics.ColorKt.Color(4281648985L);
         } else {
            composer.startReplaceGroup(-1976439847);
            statusIconTint = material.ColorSchemeColors.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         }

         // Reused as the size of the terminal icon in the logs row.
         float iconSize = 22;
         material.IconKt.Icon(statusIcon, null, layout.SizeModifiers.size(modifier, iconSize), statusIconTint, composer, 432, 0);
         // Reused as the spacer width, the second padding value of the logs row and the size of
         // the expand icon.
         float smallSize = 14;
         androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.width(modifier, smallSize), composer, 0);
         if (!(1.0F > 0.0)) {
            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
         }
         // A weight of 1.0 with fill set makes the text column take the width left after the icon,
         // the spacer and the switch, so the switch sits at the far end.
         androidx.compose.foundation.layout.LayoutWeightElement weighted = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
         // Only the weight modifier is materialized for the column; it has no padding or width of
         // its own.
         androidx.compose.ui.Modifier textColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weighted);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         runtime.Updater.set(composer, setMeasurePolicy, textColumnPolicy);
         runtime.Updater.set(composer, setLocals, textColumnLocals);
         s3.a_2.f(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
         runtime.Updater.set(composer, setModifier, textColumnMaterialized);
         String title = app.strings.StringResources.getString("Log Capture", new Object[0], composer);
         // The typography local is captured once and read again for the status style and the logs
         // label style.
         CompositionLocal localTypography = TypographyKt.getLocalTypography();
         TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getBodyLarge(), composer, 0, 0, 131070);
         String statusText;
         if ((Boolean) recordingState.getValue()) {
            // Neither branch closes its own group. The single endReplaceGroup() after the if/else closes
            // whichever one was opened.
            composer.startReplaceGroup(446336269);
            // The error count is unboxed from a Number and fills the %1$s slot, so a count of 3
            // gives "Recording · 3 errors".
            statusText = app.strings.StringResources.getString("Recording \u00b7 %1$s errors", new Object[]{((Number) errorCount.getValue()).intValue()}, composer);
         } else {
            composer.startReplaceGroup(446337904);
            statusText = app.strings.StringResources.getString("Stopped", new Object[0], composer);
         }

         composer.endReplaceGroup();
         // The status line uses the smaller body style under the large title.
         androidx.compose.ui.text.TextStyle statusStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
         long statusColor;
         if ((Boolean) recordingState.getValue()) {
            composer.startReplaceGroup(446342512);
            composer.endReplaceGroup();
            // This is the same constant as the recording icon tint, so the icon and the status
            // text match while recording.
            statusColor = androidx.compose.ui.graphics.ColorKt.Color(4281648985L);
         } else {
            composer.startReplaceGroup(446344079);
            statusColor = material.ColorSchemeColors.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
         }

         TextKt.Text(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
         // This closes the text column. The endNode() after the switch closes the header row.
         composer.endNode();
         // The switch shows this value; it changes only when the State changes, since the switch
         // holds no state of its own.
         boolean recording = (Boolean) recordingState.getValue();
         kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
         // changedInstance reports whether the scope differs from the one seen at this position on
         // the previous pass.
         boolean scopeChanged = composer.changedInstance(coroutineScope);
         Object toggleAction = composer.rememberedValue();
         Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
         // On the first pass rememberedValue returns the Empty marker, so the action is created;
         // later passes reuse it unless the scope changed.
         if (scopeChanged || toggleAction == emptyMarker) {
            // This remembered action becomes the switch's onCheckedChange, so turning the switch
            // goes through it and the scope it captures.
            toggleAction = new MultiLambda(coroutineScope, 27);
            composer.updateRememberedValue(toggleAction);
         }

         androidx.compose.material3.SwitchKt.Switch(recording, (kotlin.jvm.functions.Function1) toggleAction, null, null, false, SwitchDefaults.INSTANCE.colors(composer, 6), null, composer, 0, 92);
         composer.endNode();
         // Recording is read again, together with the log list, to decide whether the logs section
         // is emitted.
         boolean recordingNow = (Boolean) recordingState.getValue();
         State logsState = logs;
         // The logs section is shown only while recording or when logs exist
         if (!recordingNow && ((List) logsState.getValue()).isEmpty()) {
            // Even the hidden case opens and closes an empty group, so the group at this position
            // exists in both cases. For example, stopped with no logs hides the section, while
            // stopped with two logs shows it.
            composer.startReplaceGroup(-1675522627);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1677534961);
            // A divider separates the header row from the logs row.
            LegalScreensKt.DividerPadding(composer, 0);
            androidx.compose.ui.Modifier logsRowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // This action has no keyed inputs, so it is built once at this position and keeps the
            // logsOpen it captured then, even if a different MutableState is passed later.
            Object expandAction = composer.rememberedValue();
            if (expandAction == emptyMarker) {
               expandAction = new StateAction(logsOpen, 2);
               composer.updateRememberedValue(expandAction);
            }

            // Clickable is applied before padding, so the tap area covers the padded space. The 16
            // and 14 values come from the header's horizontal padding and smallSize.
            androidx.compose.ui.Modifier logsRowModifier = layout.PaddingModifiers.padding(foundation.ClickableKt.clickable(logsRowWidth, false, null, (kotlin.jvm.functions.Function0) expandAction, 15), horizontalPadding, smallSize);
            androidx.compose.ui.layout.MeasurePolicy logsRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int logsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap logsRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier logsRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, logsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            runtime.Updater.set(composer, setMeasurePolicy, logsRowPolicy);
            runtime.Updater.set(composer, setLocals, logsRowLocals);
            s3.a_2.f(logsRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            runtime.Updater.set(composer, setModifier, logsRowMaterialized);
            // The terminal icon is cached in its own static field, like the status icons.
            androidx.compose.ui.graphics.vector.ImageVector terminalIcon = outlined.TerminalKt._terminal;
            if (terminalIcon == null) {
               graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.Terminal", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = VectorKt.getDefaultFillType();
               graphics.SolidColor fill = new graphics.SolidColor(graphics.Color.Black);
               PathBuilder path = new PathBuilder();
               path.moveTo(20.0F, 4.0F);
               path.horizontalLineTo(4.0F);
               path.curveTo(2.89F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
               path.verticalLineToRelative(12.0F);
               path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(16.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.verticalLineTo(6.0F);
               path.curveTo(22.0F, 4.9F, 21.11F, 4.0F, 20.0F, 4.0F);
               path.close();
               path.moveTo(20.0F, 18.0F);
               path.horizontalLineTo(4.0F);
               path.verticalLineTo(8.0F);
               path.horizontalLineToRelative(16.0F);
               path.verticalLineTo(18.0F);
               path.close();
               path.moveTo(18.0F, 17.0F);
               path.horizontalLineToRelative(-6.0F);
               path.verticalLineToRelative(-2.0F);
               path.horizontalLineToRelative(6.0F);
               path.verticalLineTo(17.0F);
               path.close();
               path.moveTo(7.5F, 17.0F);
               path.lineToRelative(-1.41F, -1.41F);
               path.lineTo(8.67F, 13.0F);
               path.lineToRelative(-2.59F, -2.59F);
               path.lineTo(7.5F, 9.0F);
               path.lineToRelative(4.0F, 4.0F);
               path.lineTo(7.5F, 17.0F);
               path.close();
               graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
               terminalIcon = builder.build();
               outlined.TerminalKt._terminal = terminalIcon;
            }

            CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            // The color-scheme local is captured once and read again for the muted expand-icon
            // tint.
            long primaryColor = material.ColorSchemeColors.primary(composer.consume(localColorScheme));
            material.IconKt.Icon(terminalIcon, null, layout.SizeModifiers.size(modifier, iconSize), primaryColor, composer, 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.width(modifier, smallSize), composer, 0);
            // The label shows the current list size, so five entries give "Logs (5)".
            String logsLabel = app.strings.StringResources.getString("Logs (%1$s)", new Object[]{((List) logsState.getValue()).size()}, composer);
            androidx.compose.ui.text.TextStyle logsLabelStyle = ((Typography) composer.consume(localTypography)).getBodyLarge();
            if (!(1.0F > 0.0)) {
               androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight-1.0 label fills the row, pushing the expand icon to the far end.
            TextKt.Text(logsLabel, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, logsLabelStyle, composer, 0, 0, 131068);
            androidx.compose.ui.graphics.vector.ImageVector expandIcon = ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE);
            long mutedColor = material.ColorSchemeColors.onSurfaceVariant(composer.consume(localColorScheme));
            // The expand icon is drawn at smallSize (14), smaller than the 22 used for the
            // terminal icon.
            material.IconKt.Icon(expandIcon, null, layout.SizeModifiers.size(modifier, smallSize), mutedColor, composer, 432, 0);
            // This closes the logs row node; the divider after it is emitted outside the row.
            composer.endNode();
            LegalScreensKt.DividerPadding(composer, 0);
            // Action row: copy, share and clear
            androidx.compose.ui.Modifier actionsWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float actionsPadding = 8;
            androidx.compose.ui.Modifier actionsModifier = layout.PaddingModifiers.padding(actionsWidth, actionsPadding, actionsPadding);
            // SpaceEvenly spreads the three action items with equal gaps, and Top aligns them
            // along the row's top edge.
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier actionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            runtime.Updater.set(composer, setMeasurePolicy, actionsPolicy);
            runtime.Updater.set(composer, setLocals, actionsLocals);
            s3.a_2.f(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            runtime.Updater.set(composer, setModifier, actionsMaterialized);
            androidx.compose.ui.graphics.vector.ImageVector copyIcon = ContentCopyKt.getContentCopy(Icons.Outlined.INSTANCE);
            String copyLabel = app.strings.StringResources.getString("Copy", new Object[0], composer);
            Context ctx = context;
            boolean copyChanged = composer.changedInstance(ctx) | composer.changedInstance(coroutineScope);
            Object copyAction = composer.rememberedValue();
            // The copy action is rebuilt when the context or the scope changes. A change to
            // snackbarHostState alone does not rebuild it.
            if (copyChanged || copyAction == emptyMarker) {
               // The action captures the context, the scope and the snackbar host state that are
               // current when it is built.
               copyAction = new ClipboardCopyAction(ctx, coroutineScope, this.snackbarHostState);
               composer.updateRememberedValue(copyAction);
            }

            // Each ActionSettingItem takes an icon, a label and the remembered action to run.
            LegalScreensKt.ActionSettingItem(copyIcon, copyLabel, (kotlin.jvm.functions.Function0) copyAction, composer, 0);
            // The share icon is cached lazily in a static field, like the other outlined icons
            // here.
            androidx.compose.ui.graphics.vector.ImageVector shareIcon = outlined.ShareKt._share;
            if (shareIcon == null) {
               graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = VectorKt.getDefaultFillType();
               graphics.SolidColor fill = new graphics.SolidColor(graphics.Color.Black);
               PathBuilder path = new PathBuilder();
               path.moveTo(18.0F, 16.08F);
               path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
               path.lineTo(8.91F, 12.7F);
               path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
               path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
               path.lineToRelative(7.05F, -4.11F);
               path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
               path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
               path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
               path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
               path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
               path.lineTo(8.04F, 9.81F);
               path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
               path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
               path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
               path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
               path.lineToRelative(7.12F, 4.16F);
               path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
               path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
               path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
               path.curveToRelative(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
               path.close();
               path.moveTo(18.0F, 4.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
               path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
               path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
               path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
               path.close();
               path.moveTo(6.0F, 13.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
               path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
               path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
               path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
               path.close();
               path.moveTo(18.0F, 20.02F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
               path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
               path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
               path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
               path.close();
               graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
               shareIcon = builder.build();
               outlined.ShareKt._share = shareIcon;
            }

            String shareLabel = app.strings.StringResources.getString("Share", new Object[0], composer);
            // Only a context change rebuilds the share action, because the context is the only
            // value it is built with.
            boolean contextChanged = composer.changedInstance(ctx);
            Object shareAction = composer.rememberedValue();
            if (contextChanged || shareAction == emptyMarker) {
               // Built from the context alone, with no scope or snackbar host state.
               shareAction = new ContextActions(ctx, 0);
               composer.updateRememberedValue(shareAction);
            }

            LegalScreensKt.ActionSettingItem(shareIcon, shareLabel, (kotlin.jvm.functions.Function0) shareAction, composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector clearIcon = ClearKt.getClear(Icons.Filled.INSTANCE);
            String clearLabel = app.strings.StringResources.getString("Clear", new Object[0], composer);
            // The clear action takes no captured values, so after the first pass it is reused for
            // good at this position.
            Object clearAction = composer.rememberedValue();
            if (clearAction == emptyMarker) {
               clearAction = new StatelessAction(22);
               composer.updateRememberedValue(clearAction);
            }

            // The clear item is the only one of the three given a nonzero flag value.
            LegalScreensKt.ActionSettingItem(clearIcon, clearLabel, (kotlin.jvm.functions.Function0) clearAction, composer, 384);
            // The first endNode() closes the action row. The final endReplaceGroup() closes the group opened
            // for the visible logs section.
            composer.endNode();
            composer.endReplaceGroup();
         }
      } else {
         // Skipping keeps the nodes and groups from the previous pass unchanged, because no start
         // or end calls are made in this branch.
         composer.skipToGroupEnd();
      }

      // Unit is returned on both paths, which completes the Function3 contract.
      return kotlin.Unit.INSTANCE;
   }
}
