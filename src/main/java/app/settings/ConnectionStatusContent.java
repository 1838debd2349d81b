/*
 * Draws the connection screen body for a given PaddingValues. It builds a full-width column whose
 * first child, a weighted box, holds the connection indicator, the status line and optional server
 * details, and whose second child is a rounded status panel followed by a bottom spacer. Every
 * value it shows comes from the constructor fields: vpnState sets the status text and color,
 * connected and selectedServer decide which detail rows appear, and serverControlsEnabled decides
 * which server surface appears. Click handlers are kept in composer slots and rebuilt only when
 * their listed inputs change. The panel body is handed to StatusPanel and the selected-server body
 * to ContentLambda.
 */
package app.settings;

import android.content.Context;

import app.strings.StringResources;

import io.github.fenvalia.sdk.VyomState;

import androidx.compose.material3.SnackbarHostState;
import material.SurfaceKt;
import material.TextKt;
import androidx.compose.material.icons.filled.SecurityKt;
import androidx.compose.material.icons.Icons;

/**
 * Instances are invoked as Compose content with three arguments: a PaddingValues, the Composer and
 * the changed-bits int. All seventeen fields are final. vpnState, selectedServer, uploadBytes and
 * downloadBytes are read inside invoke, so snapshot writes to them recompose this content.
 * pickerVisible, detailsState and statsState are only handed on.
 */
public final class ConnectionStatusContent implements kotlin.jvm.functions.Function3 {
    /**
     * Needed for the server name and subtitle, which also need a non-null selectedServer. It alone
     * gates the secure and traffic rows, and it is passed on to StatusPanel.
     */
    public final boolean connected;
    public final String serverName;
    public final String serverSubtitle;
    /**
     * When true, shows the pick-server surface if selectedServer is null and the selected-server
     * surface if it isn't; when false, neither appears. It is also a key of the remembered toggle
     * action and is copied into it.
     */
    public final boolean serverControlsEnabled;
    public final Context context;
    public final kotlin.jvm.functions.Function0 onOpenServers;
    public final ConnectionState buttonState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SnackbarHostState hostState;
    /**
     * Must hold a non-null VyomState. Both switches cast and switch on its value, and a Java
     * switch on a null enum throws NullPointerException.
     */
    public final androidx.compose.runtime.MutableState vpnState;
    /**
     * Here it is only tested against null; the state object itself is handed to ActiveServerFocus,
     * ContentLambda and StatusPanel.
     */
    public final androidx.compose.runtime.MutableState selectedServer;
    /**
     * uploadBytes and downloadBytes are read with getLongValue for the two traffic labels, so each
     * count update recomposes this content while connected.
     */
    public final androidx.compose.runtime.MutableLongState uploadBytes;
    public final androidx.compose.runtime.MutableLongState downloadBytes;
    /**
     * Reaches only the pick-server callback, and only when that callback is first created.
     */
    public final androidx.compose.runtime.MutableState pickerVisible;
    public final boolean extendedInfo;
    /**
     * detailsState and statsState are not read here; they go to StatusPanel only.
     */
    public final androidx.compose.runtime.MutableState detailsState;
    public final androidx.compose.runtime.MutableState statsState;

    /**
     * Stores each argument as given, with no checks.
     */
    public ConnectionStatusContent(boolean connected, String serverName, String serverSubtitle,
            boolean serverControlsEnabled, Context context, kotlin.jvm.functions.Function0 onOpenServers, ConnectionState buttonState,
            kotlinx.coroutines.CoroutineScope scope, SnackbarHostState hostState, androidx.compose.runtime.MutableState vpnState, androidx.compose.runtime.MutableState selectedServer, androidx.compose.runtime.MutableLongState uploadBytes,
            androidx.compose.runtime.MutableLongState downloadBytes, androidx.compose.runtime.MutableState pickerVisible, boolean extendedInfo, androidx.compose.runtime.MutableState detailsState,
            androidx.compose.runtime.MutableState statsState) {
        this.connected = connected;
        this.serverName = serverName;
        this.serverSubtitle = serverSubtitle;
        this.serverControlsEnabled = serverControlsEnabled;
        this.context = context;
        this.onOpenServers = onOpenServers;
        this.buttonState = buttonState;
        this.scope = scope;
        this.hostState = hostState;
        this.vpnState = vpnState;
        this.selectedServer = selectedServer;
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
        this.pickerVisible = pickerVisible;
        this.extendedInfo = extendedInfo;
        this.detailsState = detailsState;
        this.statsState = statsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The first argument must be a PaddingValues, or the cast throws ClassCastException; it
        // becomes the padding of the outer column.
        androidx.compose.foundation.layout.PaddingValues boxScope = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Unboxing throws NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        // This runs only when neither bit 2 nor bit 4 of changed is set. It then adds 4 if
        // composer.changed(boxScope) is true and 2 otherwise, so a changed of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read 0, 1 and 1. A changed of 18
        // gives 18 & 0x13 = 18, so it is false; 20 gives 16, so it is true. When the call returns
        // false, nothing below is emitted and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Outer column: full width, padded by boxScope, with children centered horizontally
            // and stacked from the top.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), boxScope);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            // The key hash, composition locals and materialized modifier are captured before the
            // node is opened and are applied to it right after.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            // nodeFactory and the setters fetched below are reused for every node in this method.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Every composer.startReusableNode() in this method is matched by exactly one later composer.endNode().
            // Add or remove them in pairs.
            composer.startReusableNode();
            // createNode runs only while the composer is inserting new content. On later passes
            // useNode takes the existing node, and the Updater.set calls then write only values
            // that differ.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node gets its setters in this order: measure policy, locals, key hash with
            // applyKeyHash, then modifier. The later nodes pass the same key-hash arguments to
            // s3.a_2.f instead of the two separate calls.
            runtime.Updater.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(composer, setLocals, locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            runtime.Updater.set(composer, keyHash, setKeyHash);
            n2.c_2 applyKeyHash = n2.f_2.h;
            runtime.Updater.reconcile(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(composer, setModifier, materialized);
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // With the weight fixed at 1.0 the check passes; a weight of zero or less would reach
            // the throw with this message.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives this box all the column height left after the
            // unweighted children, the panel Surface and the 12 spacer, have been measured.
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 1.0F);
            // Children are centered, and false means the box does not pass its minimum size on to
            // its children.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int weightedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap weightedLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier weightedMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, boxPolicy);
            runtime.Updater.set(composer, setLocals, weightedLocals);
            s3.a_2.f(weightedKeyHash, composer, setKeyHash, composer, applyKeyHash);
            runtime.Updater.set(composer, setModifier, weightedMaterialized);
            // The inner column sits inside the weighted box and uses the outer column's
            // arrangement and alignment, with a plain Modifier.
            androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            // modifier is the empty Modifier.Companion and is the base of every child modifier
            // below.
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, innerColumnPolicy);
            runtime.Updater.set(composer, setLocals, innerLocals);
            s3.a_2.f(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            runtime.Updater.set(composer, setModifier, innerMaterialized);
            // The button box is full width and 220 high. The 180 indicator is centered in it,
            // which leaves 20 above and 20 below.
            androidx.compose.ui.Modifier buttonBoxModifier = layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 220);
            androidx.compose.ui.layout.MeasurePolicy buttonBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int buttonBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap buttonBoxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, setMeasurePolicy, buttonBoxPolicy);
            runtime.Updater.set(composer, setLocals, buttonBoxLocals);
            s3.a_2.f(buttonBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            runtime.Updater.set(composer, setModifier, buttonBoxMaterialized);
            float buttonSize = 180;
            boolean contextChanged = composer.changedInstance(context);
            // Uses | rather than || so each changed call runs on every pass. Compose stores one
            // compared value per call, so skipping a call would shift the stored values for the
            // calls after it.
            boolean controlsChanged = contextChanged | composer.changed(serverControlsEnabled);
            boolean inputsChanged = controlsChanged | composer.changedInstance(scope);
            Object toggleAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The toggle action is rebuilt when context, serverControlsEnabled or scope changes,
            // or when the slot still holds Composer.Empty on first composition. hostState is
            // passed in but isn't a key, so a new hostState alone keeps the earlier action.
            if (inputsChanged || toggleAction == empty) {
                toggleAction = new VpnToggleAction(serverControlsEnabled, context, scope, hostState);
                composer.updateRememberedValue(toggleAction);
            }
            // buttonState and the size 180 go to the indicator, along with the remembered action
            // as a Function0.
            ConnectionScreens.ConnectionIndicator(buttonState, buttonSize, (kotlin.jvm.functions.Function0) toggleAction, composer, 48);
            // Closes the 220-high button box; everything up to the next endNode is a child of the
            // inner column.
            composer.endNode();
            float mediumSize = 16;
            // mediumSize 16 also sets the icon size, the corner radius of both server surfaces and
            // the panel padding.
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, mediumSize), composer, 0);
            String statusText;
            // Maps the state to a localized label. For example, STOPPING shows the disconnecting
            // text, and any constant not listed falls to the disconnected text.
            switch ((VyomState) vpnState.getValue()) {
                case CONNECTED:
                    // Every composer.startReplaceGroup call in these switches and if branches is followed by
                    // composer.endReplaceGroup() in the same branch, empty else branches included. Keep
                    // that pairing in each branch.
                    composer.startReplaceGroup(-2144626569);
                    statusText = StringResources.localize("CONNECTED", new Object[0], composer);
                    composer.endReplaceGroup();
                    break;
                case CONNECTING:
                    composer.startReplaceGroup(-2144624261);
                    statusText = StringResources.localize("CONNECTING...", new Object[0], composer);
                    composer.endReplaceGroup();
                    break;
                case STOPPING:
                    composer.startReplaceGroup(-2144621890);
                    statusText = StringResources.localize("DISCONNECTING...", new Object[0], composer);
                    composer.endReplaceGroup();
                    break;
                case ERROR:
                    composer.startReplaceGroup(-2144619533);
                    statusText = StringResources.localize("ERROR", new Object[0], composer);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-2144617862);
                    statusText = StringResources.localize("DISCONNECTED", new Object[0], composer);
                    composer.endReplaceGroup();
                    break;
            }
            androidx.compose.ui.text.TextStyle statusStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(2);
            long statusColor;
            // vpnState is read a second time here, separate from the text switch. DISCONNECTING,
            // ERROR and DISCONNECTED all get the CONNECTING color passed through graphics.Color.Black with
            // 0.72.
            switch ((VyomState) vpnState.getValue()) {
                // Only CONNECTED gets the primary color; CONNECTING uses onSurfaceVariant
                // unchanged.
                case CONNECTED:
                    composer.startReplaceGroup(-2144605941);
                    statusColor = material.ColorSchemeColors.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    composer.endReplaceGroup();
                    break;
                case CONNECTING:
                    composer.startReplaceGroup(-2144603052);
                    statusColor = material.ColorSchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-2144599849);
                    statusColor = graphics.Color.copy(0.72F, material.ColorSchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    composer.endReplaceGroup();
                    break;
            }
            // The status style starts from titleLarge and overrides the color, a bold weight and 2
            // sp letter spacing.
            TextKt.Text(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    text.TextStyle.copy(statusStyle, statusColor, 0L, boldWeight, null, letterSpacing, 0L, null, 16777082),
                    composer, 0, 0, 131070);
            // Name and subtitle need both connected and a non-null server. Connected with no
            // server still shows the secure and traffic rows below.
            if (connected && selectedServer.getValue() != null) {
                composer.startReplaceGroup(-2057903783);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 6), composer, 0);
                androidx.compose.ui.text.TextStyle nameStyle = text.TextStyle.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), material.ColorSchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L,
                        0L, null, 16777210);
                // serverName and serverSubtitle are shown as given: medium-weight bodyMedium above
                // bodySmall, 4 apart.
                TextKt.Text(serverName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0,
                        0, 131070);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 4), composer, 0);
                TextKt.Text(serverSubtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        text.TextStyle.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), material.ColorSchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0L, null,
                                16777214),
                        composer, 0, 0, 131070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2057222434);
                composer.endReplaceGroup();
            }
            if (connected) {
                composer.startReplaceGroup(-2057153831);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 6), composer, 0);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                androidx.compose.ui.layout.MeasurePolicy secureRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                int secureRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap secureRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier secureRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                // This row holds the localized secure text, a 5-wide gap and a primary-tinted
                // security icon, all centered vertically.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, secureRowPolicy);
                runtime.Updater.set(composer, setLocals, secureRowLocals);
                s3.a_2.f(secureRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                runtime.Updater.set(composer, setModifier, secureRowMaterialized);
                TextKt.Text(StringResources.localize("Your connection is secure", new Object[0], composer), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        text.TextStyle.copy(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), material.ColorSchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, 0L, null,
                                16777214),
                        composer, 0, 0, 131070);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.width(modifier, 5), composer, 0);
                androidx.compose.ui.graphics.vector.ImageVector secureIcon = SecurityKt.getSecurity(Icons.Filled.INSTANCE);
                long iconTint = material.ColorSchemeColors.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // The icon has a null content description, and its size reuses mediumSize.
                material.IconKt.Icon(secureIcon, null, layout.SizeModifiers.size(modifier, mediumSize), iconTint, composer, 432, 0);
                // Closes the secure row; the traffic row after it is a sibling, not a child.
                composer.endNode();
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 10), composer, 0);
                androidx.compose.ui.layout.MeasurePolicy trafficRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                int trafficRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap trafficRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier trafficRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(composer, setMeasurePolicy, trafficRowPolicy);
                runtime.Updater.set(composer, setLocals, trafficRowLocals);
                s3.a_2.f(trafficRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                runtime.Updater.set(composer, setModifier, trafficRowMaterialized);
                // Upload uses the primary color and download uses onSurfaceVariant, with a 12-wide
                // gap; each label reads the current long value of its state.
                ConnectionScreens.TrafficLabel("\u2191", uploadBytes.getLongValue(), material.ColorSchemeColors.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 6);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.width(modifier, 12), composer, 0);
                ConnectionScreens.TrafficLabel("\u2193", downloadBytes.getLongValue(), material.ColorSchemeColors.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 6);
                // Closes the traffic row; the next call closes the connected group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2056226466);
                composer.endReplaceGroup();
            }
            // This branch and the next use opposite null tests on selectedServer, so at most one
            // surface shows, and none when serverControlsEnabled is false.
            if (serverControlsEnabled && selectedServer.getValue() == null) {
                composer.startReplaceGroup(-2056141898);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 20), composer, 0);
                androidx.compose.foundation.shape.RoundedCornerShape pickShape = shapes.RoundedCornerShapeKt.RoundedCornerShape(mediumSize);
                // The pick surface is primary copied with 0.1, spans 0.7 of the width and has a
                // mediumSize corner radius.
                long pickColor = graphics.Color.copy(0.1F, material.ColorSchemeColors.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                androidx.compose.ui.Modifier pickModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.7F);
                // Remembered with no keys, so it is built once with the pickerVisible of first
                // composition and kept afterward, even if a later instance of this class carries a
                // different pickerVisible.
                Object onPickServer = composer.rememberedValue();
                if (onPickServer == empty) {
                    onPickServer = new b0.l_2(pickerVisible, 8);
                    composer.updateRememberedValue(onPickServer);
                }
                // The pick surface content is the shared ConnectionScreens.pickServerContent.
                SurfaceKt.Surface((kotlin.jvm.functions.Function0) onPickServer, pickModifier, false, pickShape, pickColor, 0L, 0.0F, 0.0F, null, null,
                        ConnectionScreens.pickServerContent, composer, 54, 996);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2055273154);
                composer.endReplaceGroup();
            }
            if (serverControlsEnabled && selectedServer.getValue() != null) {
                composer.startReplaceGroup(-2055173768);
                androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 12), composer, 0);
                androidx.compose.foundation.shape.RoundedCornerShape serverShape = shapes.RoundedCornerShapeKt.RoundedCornerShape(mediumSize);
                long serverColor = material.ColorSchemeColors.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                float serverElevation = 2;
                androidx.compose.ui.Modifier serverModifier = layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 32, 0.0F, 2);
                // Again uses | so both changed calls run. The handler is rebuilt when context or
                // onOpenServers changes and keeps the selectedServer state it was built with.
                boolean serverInputsChanged = composer.changedInstance(context) | composer.changed(onOpenServers);
                Object onServerClick = composer.rememberedValue();
                if (serverInputsChanged || onServerClick == empty) {
                    onServerClick = new ActiveServerFocus(onOpenServers, selectedServer, context);
                    composer.updateRememberedValue(onServerClick);
                }
                // The lambda object is remembered under this key, and its block is replaced on
                // each pass with a new ContentLambda holding the current extendedInfo and
                // selectedServer.
                androidx.compose.runtime.internal.ComposableLambda serverContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2057421437, true, new ContentLambda(extendedInfo, selectedServer, 0),
                        composer, 0);
                // serverElevation 2 is passed in the position where the pick surface passes 0.0F.
                SurfaceKt.Surface((kotlin.jvm.functions.Function0) onServerClick, serverModifier, false, serverShape, serverColor, 0L, serverElevation,
                        0.0F, null, null, serverContent, composer, 1572912, 932);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2053845666);
                composer.endReplaceGroup();
            }
            // Closes the inner column, then the weighted box. The panel below is a child of the
            // outer column and sits under the weighted box.
            composer.endNode();
            composer.endNode();
            // The panel uses radius 20, the surface color and mediumSize padding. Its body is a
            // remembered StatusPanel lambda that gets the current field values on every pass.
            androidx.compose.foundation.shape.RoundedCornerShape panelShape = shapes.RoundedCornerShapeKt.RoundedCornerShape(20);
            long panelColor = material.ColorSchemeColors.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            SurfaceKt.Surface(layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), mediumSize, 0.0F, 2), panelShape, panelColor, 0L, 0.0F, 4,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-297223741, true, new StatusPanel(connected, context, onOpenServers, selectedServer,
                            detailsState, extendedInfo, statsState, serverSubtitle), composer, 0),
                    composer, 12779526, 88);
            // A 12 spacer ends the outer column, which the last endNode closes.
            androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeModifiers.height(modifier, 12), composer, 0);
            composer.endNode();
        } else {
            // Skipping leaves the earlier output in place, and no field is read.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
