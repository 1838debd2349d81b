/*
 * Draws a connection status panel in one of two layouts, chosen on each composition. When
 * showDetails is set and a server configuration is selected, it emits a clickable column holding a
 * header row (flag box, server name and address, ping indicator), a horizontal divider and a row
 * of three labelled stats; otherwise it emits a padded row with a localized "Not connected" title
 * and hint. Every layout node follows the same sequence: start a reusable node, create or reuse
 * it, set measure policy, composition locals, composite key hash and modifier, emit its children,
 * then endNode. The starts and ends must stay balanced.
 */
package app.settings;

import app.checks.Preconditions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.SizeModifiers;
import layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.config.ConfigStore;
import app.config.ServerConfig;
import runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import foundation.BackgroundKt;
import foundation.ClickableKt;
import app.node.NodeCompanion;
import app.node.NodeKeyUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import app.path.PathBuilder;
import material.TextKt;
import material.MaterialTheme;
import material.DividerKt;
import material.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import shapes.RoundedCornerShapeKt;
import app.strings.StringResources;
import text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.Iterator;
import java.util.Objects;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;

public final class StatusPanel implements Function2 {
	public final Context context;
	public final String duration;
	public final boolean showDetails;
	/**
	 * When true, the address line under the server name is left out, though a replace group is
	 * still opened and closed in its place.
	 */
	public final boolean hasNoProfile;
	/**
	 * Read as a String, so it must hold a non-null value whenever the details layout runs, because
	 * its length is taken.
	 */
	public final MutableState countryCode;
	public final Function0 onReconnect;
	/**
	 * Holds a Long in milliseconds, or null when there is no measurement; null gives a level of 0
	 * and the text "— ms".
	 */
	public final MutableState pingMillis;
	/**
	 * Its value picks the layout: null forces the "Not connected" branch even when showDetails is
	 * true, and in the details branch it is cast to ServerConfig.
	 */
	public final MutableState selectedConfig;

	public StatusPanel(boolean showDetails, Context context, Function0 onReconnect, MutableState selectedConfig, MutableState countryCode, boolean hasNoProfile, MutableState pingMillis, String duration) {
		this.showDetails = showDetails;
		this.context = context;
		this.onReconnect = onReconnect;
		this.selectedConfig = selectedConfig;
		this.countryCode = countryCode;
		this.hasNoProfile = hasNoProfile;
		this.pingMillis = pingMillis;
		this.duration = duration;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int n = (Integer)p2;
		Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
		Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
		// The low flag bits decide whether this body must run; if the composer may skip, control
		// goes to the skipToGroupEnd branch at the end instead.
		if (composer.shouldExecute((n & 3) != 2, n & 1)) {
			Modifier fillSize = Modifier.Companion;
			MutableState state = this.selectedConfig;
			// Each branch opens a replace group with its own key, so the composer treats the two
			// layouts as distinct content and does not mix their slots when the state flips.
			if (this.showDetails && state.getValue() != null) {
				composer.startReplaceGroup(1630259717);
				Context context = this.context;
				boolean A = composer.changedInstance(context);
				Function0 onReconnect = this.onReconnect;
				boolean A0 = A | composer.changed(onReconnect);
				Object onClick = composer.rememberedValue();
				// The click handler is rebuilt only on first composition or when the context
				// instance or the reconnect callback changes; the selected-state holder goes into
				// ActiveServerFocus but is not part of this check.
				if (A0 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					onClick = new ActiveServerFocus(onReconnect, state, context);
					composer.updateRememberedValue(onClick);
				}
				// The clickable modifier sits on the outer column, so a tap anywhere in the
				// details card calls the remembered handler.
				Modifier clickableModifier = ClickableKt.clickable(fillSize, false, null, (Function0)onClick, 15);
				Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
				MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment, composer, 0);
				int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
				Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
				ComposeUiNode.Companion.getClass();
				// This factory and the setter functions fetched just below are reused for the
				// nested header nodes in this branch.
				Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
				composer.startReusableNode();
				// While inserting, this slot has no node yet and one is built; on later passes the
				// existing node is reused and only the updates that follow are applied.
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				}
				else {
					composer.useNode();
				}
				Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				Updater.set(composer, setMeasurePolicy, columnPolicy);
				Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				Updater.set(composer, setLocals, localMap);
				Integer boxedInt = hashCode;
				Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				Updater.set(composer, boxedInt, setCompositeKeyHash);
				NodeKeyUpdater setNodeKey = NodeCompanion.setNodeKey;
				Updater.reconcile(composer, setNodeKey);
				Function2 node = ComposeUiNode.Companion.getSetModifier();
				Updater.set(composer, node, materialized);
				// 18 is used both as the header row's padding and as the padding of the divider
				// drawn under the header.
				float horizontalPadding = 18;
				Modifier rowModifier = PaddingModifiers.padding(fillSize, horizontalPadding, 16);
				Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
				// The row's children are centred vertically: flag box, spacer, name column and
				// ping row.
				MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
				int hashCode0 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap0 = composer.getCurrentCompositionLocalMap();
				Modifier materialized0 = ComposedModifierKt.materializeModifier(composer, rowModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				}
				else {
					composer.useNode();
				}
				Updater.set(composer, setMeasurePolicy, rowPolicy);
				Updater.set(composer, setLocals, localMap0);
				PathBuilder.updateCompositeKeyHash(hashCode0, composer, setCompositeKeyHash, composer, setNodeKey);
				Updater.set(composer, node, materialized0);
				// The flag box is 50 units square, clipped to corners of 13 and filled with the
				// theme's surfaceVariant colour; the box policy below centres its content.
				Modifier flagModifier = BackgroundKt.background(ClipKt.clip(SizeModifiers.size(fillSize, 50), RoundedCornerShapeKt.RoundedCornerShape(13)), MaterialTheme.getColorScheme(composer).surfaceVariant, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
				MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
				int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
				Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, flagModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				}
				else {
					composer.useNode();
				}
				Updater.set(composer, setMeasurePolicy, boxMeasurePolicy);
				Updater.set(composer, setLocals, localMap1);
				PathBuilder.updateCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, setNodeKey);
				Updater.set(composer, node, materialized1);
				String s = (String)this.countryCode.getValue();
				// A flag is built only for a code of exactly two characters; any other length,
				// including empty, leaves the builder empty.
				boolean z = s.length() != 2;
				StringBuilder sb = new StringBuilder();
				if (!z) {
					// Two-letter country code to regional indicator symbols (flag emoji)
					char c = s.charAt(0);
					// Each letter is uppercased first, then 127397 is added to reach its regional
					// indicator symbol: for 'u', 'U' is 85 and 85 + 127397 = 127482. toChars
					// returns two UTF-16 chars for this supplementary code point.
					char[] upperChars = Character.toChars(Character.toUpperCase(c) + 127397);
					char[] charArray = Character.toChars(Character.toUpperCase(s.charAt(1)) + 127397);
					String high = new String(Objects.requireNonNull(upperChars));
					String low = new String(Objects.requireNonNull(charArray));
					sb.append(high);
					sb.append(low);
				}
				String string = sb.toString();
				// Lengths other than two fall back to a globe glyph, so the box never shows empty
				// text.
				if (string.length() == 0) {
					string = "🌐";
				}
				// The flag or globe is drawn at 28 sp, centred in the box.
				TextKt.Text(string, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
				composer.endNode();
				// This 14 is the spacer width between the flag box and the name column, and later
				// the padding of the stats row.
				float verticalPadding = 14;
				SpacerKt.Spacer(SizeModifiers.width(fillSize, verticalPadding), composer, 0);
				if (!(1.0f > 0.0)) {
					Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
				}
				// Weight 1 with fill true gives the name column the row width left over by its
				// unweighted siblings. The check above requires a positive weight, and the value
				// is capped at Float.MAX_VALUE.
				LayoutWeightElement weightModifier1 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
				MeasurePolicy columnPolicy0 = ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment, composer, 0);
				int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
				Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weightModifier1);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				}
				else {
					composer.useNode();
				}
				Updater.set(composer, setMeasurePolicy, columnPolicy0);
				Updater.set(composer, setLocals, localMap2);
				PathBuilder.updateCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, setNodeKey);
				Updater.set(composer, node, materialized2);
				// This is the same selected configuration that was tested non-null on entry to the
				// branch; getClass forces a null check on the cast value.
				ServerConfig to = (ServerConfig)state.getValue();
				to.getClass();
				// The name uses titleMedium copied with a semi-bold weight.
				TextKt.Text(ConfigStore.getDisplayName(to), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						TextStyle.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
				// The address line appears only when hasNoProfile is false; the else branch opens
				// an empty group under a different key so the two cases stay distinguishable to
				// the composer.
				if (!this.hasNoProfile) {
					composer.startReplaceGroup(1728118322);
					ServerConfig address = (ServerConfig)state.getValue();
					address.getClass();
					TextKt.Text(ConfigStore.getServerAddress(address), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
							TextStyle.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), MaterialTheme.getColorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0,
							131070);
					composer.endReplaceGroup();
				}
				else {
					composer.startReplaceGroup(2032208426);
					composer.endReplaceGroup();
				}
				composer.endNode();
				MeasurePolicy rowPolicy0 = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
				int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
				Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, fillSize);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				}
				else {
					composer.useNode();
				}
				Updater.set(composer, setMeasurePolicy, rowPolicy0);
				Updater.set(composer, setLocals, localMap3);
				PathBuilder.updateCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer, setNodeKey);
				Updater.set(composer, node, materialized3);
				// The ping is mapped to a value from 0 to 4 for LoadingDots: null gives 0, under
				// 100 gives 4, under 220 gives 3, under 450 gives 2, and anything higher gives 1.
				// For example, 150 ms fails the first test and gives 3.
				Long ping = (Long)this.pingMillis.getValue();
				int ping0;
				if (ping == null) {
					ping0 = 0;
				}
				else {
					long value0 = (long)ping;
					if (value0 < 100) {
						ping0 = 4;
					}
					else {
						ping0 = value0 < 220 ? 3 : value0 < 450 ? 2 : 1;
					}
				}
				ConnectionScreens.LoadingDots(ping0, MaterialTheme.getColorScheme(composer).onSurfaceVariant, composer, 0);
				SpacerKt.Spacer(SizeModifiers.width(fillSize, 6), composer, 0);
				// The text shows the raw millisecond count, such as "150 ms", or a dash when no
				// ping is known.
				String s1 = ping != null ? ping.longValue() + " ms" : "— ms";
				TextKt.Text(s1, null, MaterialTheme.getColorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						TextStyle.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
				// The two endNode calls close the ping row and then the header row, leaving the
				// outer column open for the divider and the stats.
				composer.endNode();
				composer.endNode();
				// The divider is padded by the same 18 as the header row and drawn in
				// outlineVariant.
				DividerKt.HorizontalDivider(PaddingModifiers.padding(fillSize, horizontalPadding, 0.0f, 2), 0.0f, MaterialTheme.getColorScheme(composer).outlineVariant, composer, 6, 2);
				// The stats row spans the full width and aligns its children to the top.
				Modifier detailsModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(fillSize, 1.0f), 0.0f, verticalPadding, 1);
				MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer, 0);
				int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
				Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, detailsModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				}
				else {
					composer.useNode();
				}
				Updater.set(composer, setMeasurePolicy, rowPolicy1);
				Updater.set(composer, setLocals, localMap4);
				PathBuilder.updateCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer, setNodeKey);
				Updater.set(composer, node, materialized4);
				// The loop body sits in its own replace group so the composer tracks the repeated
				// items as one block.
				composer.startReplaceGroup(129498357);
				int index = 0;
				// The labels and the first two values are fixed keys, while the Duration value is
				// the constructor's duration string; both sides are passed through
				// StringResources.localized.
				for (Iterator iterator = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("Protocol", "Auto"), new Pair("Obfuscation", "Enabled"), new Pair("Duration", this.duration)}).iterator(); iterator.hasNext(); ++index) {
					Object item = iterator.next();
					// index counts items from 0 and only decides whether a divider comes before
					// the item.
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}
					Pair pair = (Pair)item;
					String label = (String)pair.getFirst();
					String counter = (String)pair.getSecond();
					// A vertical divider 36 high goes before every item but the first, so three
					// items get two dividers. Each branch opens a group under its own key, and the
					// single endReplaceGroup below closes whichever one was opened.
					if (index > 0) {
						composer.startReplaceGroup(134370590);
						DividerKt.VerticalDivider(SizeModifiers.height(fillSize, 36), 0.0f, ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).outlineVariant, composer, 6);
					}
					else {
						composer.startReplaceGroup(-129382904);
					}
					composer.endReplaceGroup();
					Alignment.Horizontal horizontalAlignment0 = Alignment.Companion.getCenterHorizontally();
					if (!(1.0f > 0.0)) {
						Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					// Each stat column has weight 1, so the three columns share the row width
					// equally, apart from the dividers, and centre their text horizontally.
					LayoutWeightElement weightModifier2 = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
					MeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment0, composer, 48);
					int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
					Modifier materialized5 = ComposedModifierKt.materializeModifier(composer, weightModifier2);
					ComposeUiNode.Companion.getClass();
					Function0 nodeFactory0 = ComposeUiNode.Companion.getConstructor();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory0);
					}
					else {
						composer.useNode();
					}
					Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy1);
					Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap5);
					Updater.set(composer, hashCode5, ComposeUiNode.Companion.getSetCompositeKeyHash());
					Updater.reconcile(composer, NodeCompanion.setNodeKey);
					Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized5);
					// The label is drawn in labelSmall with onSurfaceVariant, and the value goes
					// below it in semi-bold titleSmall after a 4-unit gap.
					String labelText = StringResources.localized(label, new Object[0], composer);
					CompositionLocal compositionLocal1 = TypographyKt.getLocalTypography();
					TextKt.Text(labelText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
							TextStyle.copy(((Typography) composer.consume(compositionLocal1)).getLabelSmall(), ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, 0L, null,
							16777214), composer, 0, 0, 131070);
					SpacerKt.Spacer(SizeModifiers.height(fillSize, 4), composer, 0);
					TextKt.Text(StringResources.localized(counter, new Object[0], composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
							TextStyle.copy(((Typography) composer.consume(compositionLocal1)).getTitleSmall(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777211), composer, 0, 0,
							131070);
					composer.endNode();
				}
				// Closes, in reverse order of opening, the loop group, the stats row, the outer
				// column and finally the details replace group.
				composer.endReplaceGroup();
				composer.endNode();
				composer.endNode();
				composer.endReplaceGroup();
			}
			else {
				// This fallback layout is used when showDetails is false or no configuration is
				// selected.
				composer.startReplaceGroup(1633540075);
				Modifier modifier12 = PaddingModifiers.padding(fillSize, 18, 14);
				MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
				int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
				Modifier materialized6 = ComposedModifierKt.materializeModifier(composer, modifier12);
				ComposeUiNode.Companion.getClass();
				Function0 nodeFactory1 = ComposeUiNode.Companion.getConstructor();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory1);
				}
				else {
					composer.useNode();
				}
				Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
				Updater.set(composer, setMeasurePolicy, rowPolicy2);
				Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
				Updater.set(composer, setLocals, localMap6);
				Integer boxedInt = hashCode6;
				Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				Updater.set(composer, boxedInt, setCompositeKeyHash);
				NodeKeyUpdater setNodeKey = NodeCompanion.setNodeKey;
				Updater.reconcile(composer, setNodeKey);
				Function2 node = ComposeUiNode.Companion.getSetModifier();
				Updater.set(composer, node, materialized6);
				if (!(1.0f > 0.0)) {
					Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
				}
				// Here the weight goes in without the cap, giving the text column the rest of the
				// padded row.
				LayoutWeightElement weightModifier3 = new LayoutWeightElement(1.0f, true);
				MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
				int hashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
				Modifier materialized7 = ComposedModifierKt.materializeModifier(composer, weightModifier3);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory1);
				}
				else {
					composer.useNode();
				}
				Updater.set(composer, setMeasurePolicy, columnPolicy2);
				Updater.set(composer, setLocals, localMap7);
				PathBuilder.updateCompositeKeyHash(hashCode7, composer, setCompositeKeyHash, composer, setNodeKey);
				Updater.set(composer, node, materialized7);
				// Both strings go through StringResources.localized: the title in semi-bold
				// titleMedium, and the hint in bodySmall with onSurfaceVariant.
				String title = StringResources.localized("Not connected", new Object[0], composer);
				CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
				TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						TextStyle.copy(((Typography) composer.consume(typographyLocal)).getTitleMedium(), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, 0L, null, 16777211), composer, 0, 0,
						131070);
				TextKt.Text(StringResources.localized("Tap the power button to connect", new Object[0], composer), null, 0L, 0L, null, null, 0L,
						null, 0L, 0, false, 0, 0,
						TextStyle.copy(((Typography) composer.consume(typographyLocal)).getBodySmall(), ColorScheme.of(composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurfaceVariant, 0L, null, null, 0L, 0L, null,
						16777214), composer, 0, 0, 131070);
				// Closes the text column and then the row before the fallback group ends.
				composer.endNode();
				composer.endNode();
				composer.endReplaceGroup();
			}
		}
		else {
			// Skipping keeps the panel that was emitted before unchanged.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
