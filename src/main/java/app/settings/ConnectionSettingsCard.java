/*
 * Renders the connection settings rows into a lazy-list item. Displayed values come from the
 * MutableState fields and the device HWID given to the constructor. Toggles and clicks go to
 * handler objects kept in the composer's remembered slots, which are rebuilt only when instances
 * they capture change. The power, sync, fingerprint and call-split icons are built once from path
 * data and kept in static fields shared by all instances, while the others come from the material
 * icon getters. Rows are emitted in the same order on each executed pass, which the remembered
 * slots rely on because Compose matches them by position.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.config.ProxyPingMode;
import graphics.Color;
import graphics.SolidColor;
import outlined.CallSplitKt;
import outlined.FingerprintKt;
import outlined.PowerKt;
import app.menu.TripleCaptureCallback;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Result.Failure;
import app.result.ResultCheck;
import app.strings.StringResources;
import kotlin.text.StringsKt;
import graphics.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import outlined.SyncKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.net.URI;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.material.icons.outlined.NetworkCheckKt;
import androidx.compose.material.icons.outlined.BalanceKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LinkKt;

/**
 * Lazy-list item content that draws the connection settings rows in this order, with a divider
 * between each pair: auto connect, auto update, device HWID, ping method, ping test URL, smart
 * balancer, split tunneling and optimize connection. Compose invokes it with the item scope, the
 * composer and the change bitmask.
 */
public final class ConnectionSettingsCard implements Function3 {
    /**
     * Used only by the auto-connect handler; a new instance rebuilds that handler on the next
     * executed pass.
     */
    public final SharedPreferences prefs;
    public final Context context;
    /**
     * May be null; otherwise it is shown as-is as the HWID row's value text.
     */
    public final String deviceHwid;
    /**
     * Captured only by the HWID click handler, together with the item scope, context and snackbar
     * host; a new instance rebuilds that handler.
     */
    public final CoroutineScope scope;
    /**
     * Passed on each executed pass, so unlike the remembered handlers, a new action takes effect
     * immediately.
     */
    public final Function0 splitTunnelAction;
    /**
     * autoConnect, autoUpdate, smartBalancer and optimizeConnection back the four switches and
     * must hold a Boolean, since each value is cast and unboxed, which throws on null or on any
     * other type.
     */
    public final MutableState autoConnect;
    public final MutableState autoUpdate;
    /**
     * Captured by the HWID click handler but not compared, so a different host passed later is
     * picked up only when something else rebuilds that handler.
     */
    public final SnackbarHostState snackbarHostState;
    public final MutableState pingMethod;
    /**
     * Handed to the ping-method row's click listener when that listener is first built; since the
     * listener is never rebuilt, a different state passed later is not used by it.
     */
    public final MutableState pingMethodDialog;
    public final MutableState pingTestUrl;
    /**
     * Likewise captured once by the ping-test row's listener, so only the state given on the first
     * executed pass is used.
     */
    public final MutableState pingTestUrlDialog;
    /**
     * Read for the balancer switch and captured by its PreferenceSetter, built with kind 2.
     */
    public final MutableState smartBalancer;
    /**
     * Same pattern as smartBalancer, with a PreferenceSetter of kind 3.
     */
    public final MutableState optimizeConnection;

    public ConnectionSettingsCard(SharedPreferences prefs, Context context, String deviceHwid, CoroutineScope scope, Function0 splitTunnelAction, MutableState autoConnect, MutableState autoUpdate, SnackbarHostState snackbarHostState, MutableState pingMethod, MutableState pingMethodDialog, MutableState pingTestUrl, MutableState pingTestUrlDialog, MutableState smartBalancer, MutableState optimizeConnection) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped; the item scope is cast to ColumnScope and the mask
        // is unboxed from Integer, so other types throw ClassCastException.
        androidx.compose.foundation.layout.ColumnScope itemScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the low bits of the mask say nothing about the item scope, the composer is asked
        // instead: 4 marks the scope as changed and 2 as unchanged. The HWID handler below reads
        // this bit.
        int changed = (intValue & 6) == 0 ? intValue | (composer.changed(itemScope) ? 4 : 2) : intValue;
        // The rows are emitted unless the composer reports the inputs unchanged and allows
        // skipping. In that case the whole group is skipped and the last rendering stays.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Each icon is built from path data on first use and kept in a static field, so later
            // recompositions reuse the same ImageVector.
            ImageVector powerIcon = PowerKt._power;
            // A null field means this icon has not been built yet in this process; after the store
            // below, every later pass and every other instance skips the build.
            if (powerIcon == null) {
                // Each hand-built icon here uses a 24 by 24 default size and viewport, one path
                // and a black solid fill.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Power", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = new SolidColor(Color.Black);
                PathBuilder path = new PathBuilder();
                // The relative move below is appended straight to this node list between
                // PathBuilder calls, and this same list is passed to addPath, so the move lands in
                // drawing order.
                ArrayList nodes = (ArrayList) path.getNodes();
                path.moveTo(16.0f, 9.0f);
                path.verticalLineToRelative(4.66f);
                path.lineToRelative(-3.5f, 3.51f);
                path.verticalLineTo(19.0f);
                path.horizontalLineToRelative(-1.0f);
                path.verticalLineToRelative(-1.83f);
                path.lineTo(8.0f, 13.65f);
                path.verticalLineTo(9.0f);
                path.horizontalLineToRelative(8.0f);
                // Tracing the calls above, the first outline leaves the pen back at (16, 9), so
                // this move, which draws nothing, starts the second outline at (16, 3).
                nodes.add(new RelativeMoveTo(0.0f, -6.0f));
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(4.0f);
                path.horizontalLineToRelative(-4.0f);
                path.verticalLineTo(3.0f);
                path.horizontalLineTo(8.0f);
                path.verticalLineToRelative(4.0f);
                path.horizontalLineToRelative(-0.01f);
                path.curveTo(6.9f, 6.99f, 6.0f, 7.89f, 6.0f, 8.98f);
                path.verticalLineToRelative(5.52f);
                path.lineTo(9.5f, 18.0f);
                path.verticalLineToRelative(3.0f);
                path.horizontalLineToRelative(5.0f);
                path.verticalLineToRelative(-3.0f);
                path.lineToRelative(3.5f, -3.51f);
                path.verticalLineTo(9.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.verticalLineTo(3.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, nodes, fill);
                // build() turns the builder into the ImageVector that is stored below and reused.
                powerIcon = builder.build();
                PowerKt._power = powerIcon;
            }
            // Each label is looked up through StringResources with its English text and an empty
            // argument array, reading the composer it is given.
            String autoConnectTitle = StringResources.getString("Auto Connect", new Object[0], composer);
            String autoConnectSubtitle = StringResources.getString("Connect on app launch and reconnect after network changes", new Object[0], composer);
            State autoConnect = this.autoConnect;
            // Each switch's checked value is read from its state on every executed pass, so
            // reading the state here also makes this composition observe later changes to it.
            boolean autoConnectEnabled = (Boolean) autoConnect.getValue();
            SharedPreferences prefs = this.prefs;
            // The auto-connect handler is rebuilt whenever the preferences or context instance
            // changes, so it does not keep a stale reference. Otherwise the remembered handler is
            // reused.
            boolean prefsChanged = composer.changedInstance(prefs);
            Context context = this.context;
            // The non-short-circuit | makes every changedInstance call run on each executed pass;
            // each call reads and writes its own composer slot, so skipping one would shift the
            // slots used after it.
            boolean autoConnectInvalid = prefsChanged | composer.changedInstance(context);
            Object onAutoConnectChange = composer.rememberedValue();
            // The empty marker is read once and reused for every slot check below; a slot equal to
            // it has never been written, so the first pass builds each handler.
            Object empty = Composer.Companion.getEmpty();
            if (autoConnectInvalid || onAutoConnectChange == empty) {
                // The callback captures the context, the auto-connect state and prefs; the state
                // object itself never changes, since it is read from a final field.
                onAutoConnectChange = new TripleCaptureCallback(context, autoConnect, prefs, 10);
                composer.updateRememberedValue(onAutoConnectChange);
            }
            // The remembered object is cast to Function1, the shape the switch item takes as its
            // change callback.
            LegalScreensKt.SwitchSettingItem(powerIcon, autoConnectTitle, autoConnectSubtitle, autoConnectEnabled, (Function1) onAutoConnectChange, composer, 0);
            LegalScreensKt.DividerPadding(composer, 0);
            // Same build-once pattern as the power icon, but drawn only through PathBuilder calls.
            ImageVector syncIcon = SyncKt._sync;
            if (syncIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = new SolidColor(Color.Black);
                PathBuilder path = new PathBuilder();
                path.moveTo(12.0f, 4.0f);
                path.lineTo(12.0f, 1.0f);
                path.lineTo(8.0f, 5.0f);
                path.lineToRelative(4.0f, 4.0f);
                path.lineTo(12.0f, 6.0f);
                path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                path.curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                path.lineToRelative(1.46f, 1.46f);
                path.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                path.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                path.close();
                // The second outline of the sync icon starts from (12, 18) with a fresh moveTo
                // after the first close.
                path.moveTo(12.0f, 18.0f);
                path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                path.curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                path.lineTo(5.24f, 7.74f);
                path.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                path.verticalLineToRelative(3.0f);
                path.lineToRelative(4.0f, -4.0f);
                path.lineToRelative(-4.0f, -4.0f);
                path.verticalLineToRelative(3.0f);
                path.close();
                // Unlike the power icon, no node is added outside PathBuilder calls, so the node
                // list is taken only once drawing is done.
                ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                syncIcon = builder.build();
                SyncKt._sync = syncIcon;
            }
            String autoUpdateTitle = StringResources.getString("Auto update subscriptions", new Object[0], composer);
            String autoUpdateSubtitle = StringResources.getString("Refresh saved subscriptions automatically", new Object[0], composer);
            MutableState autoUpdate = this.autoUpdate;
            boolean autoUpdateEnabled = (Boolean) autoUpdate.getValue();
            // Only a context change rebuilds this handler; the state object comes from a final
            // field of this class.
            boolean autoUpdateInvalid = composer.changedInstance(context);
            // The slot read here is the next one after the auto-connect handler's, which is why
            // the row order must stay fixed.
            Object onAutoUpdateChange = composer.rememberedValue();
            if (autoUpdateInvalid || onAutoUpdateChange == empty) {
                // PreferenceSetter is shared by three switches, built with kinds 0, 2 and 3; each
                // instance sits in its own remembered slot and captures only its own state.
                onAutoUpdateChange = new PreferenceSetter(context, autoUpdate, 0);
                composer.updateRememberedValue(onAutoUpdateChange);
            }
            LegalScreensKt.SwitchSettingItem(syncIcon, autoUpdateTitle, autoUpdateSubtitle, autoUpdateEnabled, (Function1) onAutoUpdateChange, composer, 0);
            LegalScreensKt.DividerPadding(composer, 0);
            // The fingerprint icon has five closed outlines, each started by its own moveTo.
            ImageVector fingerprintIcon = FingerprintKt._fingerprint;
            if (fingerprintIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Fingerprint", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = new SolidColor(Color.Black);
                PathBuilder path = new PathBuilder();
                path.moveTo(17.81f, 4.47f);
                path.curveToRelative(-0.08f, 0.0f, -0.16f, -0.02f, -0.23f, -0.06f);
                path.curveTo(15.66f, 3.42f, 14.0f, 3.0f, 12.01f, 3.0f);
                path.curveToRelative(-1.98f, 0.0f, -3.86f, 0.47f, -5.57f, 1.41f);
                path.curveToRelative(-0.24f, 0.13f, -0.54f, 0.04f, -0.68f, -0.2f);
                path.curveToRelative(-0.13f, -0.24f, -0.04f, -0.55f, 0.2f, -0.68f);
                path.curveTo(7.82f, 2.52f, 9.86f, 2.0f, 12.01f, 2.0f);
                path.curveToRelative(2.13f, 0.0f, 3.99f, 0.47f, 6.03f, 1.52f);
                path.curveToRelative(0.25f, 0.13f, 0.34f, 0.43f, 0.21f, 0.67f);
                path.curveToRelative(-0.09f, 0.18f, -0.26f, 0.28f, -0.44f, 0.28f);
                path.close();
                path.moveTo(3.5f, 9.72f);
                path.curveToRelative(-0.1f, 0.0f, -0.2f, -0.03f, -0.29f, -0.09f);
                path.curveToRelative(-0.23f, -0.16f, -0.28f, -0.47f, -0.12f, -0.7f);
                path.curveToRelative(0.99f, -1.4f, 2.25f, -2.5f, 3.75f, -3.27f);
                path.curveTo(9.98f, 4.04f, 14.0f, 4.03f, 17.15f, 5.65f);
                path.curveToRelative(1.5f, 0.77f, 2.76f, 1.86f, 3.75f, 3.25f);
                path.curveToRelative(0.16f, 0.22f, 0.11f, 0.54f, -0.12f, 0.7f);
                path.curveToRelative(-0.23f, 0.16f, -0.54f, 0.11f, -0.7f, -0.12f);
                path.curveToRelative(-0.9f, -1.26f, -2.04f, -2.25f, -3.39f, -2.94f);
                path.curveToRelative(-2.87f, -1.47f, -6.54f, -1.47f, -9.4f, 0.01f);
                path.curveToRelative(-1.36f, 0.7f, -2.5f, 1.7f, -3.4f, 2.96f);
                path.curveToRelative(-0.08f, 0.14f, -0.23f, 0.21f, -0.39f, 0.21f);
                path.close();
                path.moveTo(9.75f, 21.79f);
                path.curveToRelative(-0.13f, 0.0f, -0.26f, -0.05f, -0.35f, -0.15f);
                path.curveToRelative(-0.87f, -0.87f, -1.34f, -1.43f, -2.01f, -2.64f);
                path.curveToRelative(-0.69f, -1.23f, -1.05f, -2.73f, -1.05f, -4.34f);
                path.curveToRelative(0.0f, -2.97f, 2.54f, -5.39f, 5.66f, -5.39f);
                path.reflectiveCurveToRelative(5.66f, 2.42f, 5.66f, 5.39f);
                path.curveToRelative(0.0f, 0.28f, -0.22f, 0.5f, -0.5f, 0.5f);
                path.reflectiveCurveToRelative(-0.5f, -0.22f, -0.5f, -0.5f);
                path.curveToRelative(0.0f, -2.42f, -2.09f, -4.39f, -4.66f, -4.39f);
                path.reflectiveCurveToRelative(-4.66f, 1.97f, -4.66f, 4.39f);
                path.curveToRelative(0.0f, 1.44f, 0.32f, 2.77f, 0.93f, 3.85f);
                path.curveToRelative(0.64f, 1.15f, 1.08f, 1.64f, 1.85f, 2.42f);
                path.curveToRelative(0.19f, 0.2f, 0.19f, 0.51f, 0.0f, 0.71f);
                path.curveToRelative(-0.11f, 0.1f, -0.24f, 0.15f, -0.37f, 0.15f);
                path.close();
                path.moveTo(16.92f, 19.94f);
                path.curveToRelative(-1.19f, 0.0f, -2.24f, -0.3f, -3.1f, -0.89f);
                path.curveToRelative(-1.49f, -1.01f, -2.38f, -2.65f, -2.38f, -4.39f);
                path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                path.reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f);
                path.curveToRelative(0.0f, 1.41f, 0.72f, 2.74f, 1.94f, 3.56f);
                path.curveToRelative(0.71f, 0.48f, 1.54f, 0.71f, 2.54f, 0.71f);
                path.curveToRelative(0.24f, 0.0f, 0.64f, -0.03f, 1.04f, -0.1f);
                path.curveToRelative(0.27f, -0.05f, 0.53f, 0.13f, 0.58f, 0.41f);
                path.curveToRelative(0.05f, 0.27f, -0.13f, 0.53f, -0.41f, 0.58f);
                path.curveToRelative(-0.57f, 0.11f, -1.07f, 0.12f, -1.21f, 0.12f);
                path.close();
                path.moveTo(14.91f, 22.0f);
                path.curveToRelative(-0.04f, 0.0f, -0.09f, -0.01f, -0.13f, -0.02f);
                path.curveToRelative(-1.59f, -0.44f, -2.63f, -1.03f, -3.72f, -2.1f);
                path.curveToRelative(-1.4f, -1.39f, -2.17f, -3.24f, -2.17f, -5.22f);
                path.curveToRelative(0.0f, -1.62f, 1.38f, -2.94f, 3.08f, -2.94f);
                path.reflectiveCurveToRelative(3.08f, 1.32f, 3.08f, 2.94f);
                path.curveToRelative(0.0f, 1.07f, 0.93f, 1.94f, 2.08f, 1.94f);
                path.reflectiveCurveToRelative(2.08f, -0.87f, 2.08f, -1.94f);
                path.curveToRelative(0.0f, -3.77f, -3.25f, -6.83f, -7.25f, -6.83f);
                path.curveToRelative(-2.84f, 0.0f, -5.44f, 1.58f, -6.61f, 4.03f);
                path.curveToRelative(-0.39f, 0.81f, -0.59f, 1.76f, -0.59f, 2.8f);
                path.curveToRelative(0.0f, 0.78f, 0.07f, 2.01f, 0.67f, 3.61f);
                path.curveToRelative(0.1f, 0.26f, -0.03f, 0.55f, -0.29f, 0.64f);
                path.curveToRelative(-0.26f, 0.1f, -0.55f, -0.04f, -0.64f, -0.29f);
                path.curveToRelative(-0.49f, -1.31f, -0.73f, -2.61f, -0.73f, -3.96f);
                path.curveToRelative(0.0f, -1.2f, 0.23f, -2.29f, 0.68f, -3.24f);
                path.curveToRelative(1.33f, -2.79f, 4.28f, -4.6f, 7.51f, -4.6f);
                path.curveToRelative(4.55f, 0.0f, 8.25f, 3.51f, 8.25f, 7.83f);
                path.curveToRelative(0.0f, 1.62f, -1.38f, 2.94f, -3.08f, 2.94f);
                path.reflectiveCurveToRelative(-3.08f, -1.32f, -3.08f, -2.94f);
                path.curveToRelative(0.0f, -1.07f, -0.93f, -1.94f, -2.08f, -1.94f);
                path.reflectiveCurveToRelative(-2.08f, 0.87f, -2.08f, 1.94f);
                path.curveToRelative(0.0f, 1.71f, 0.66f, 3.31f, 1.87f, 4.51f);
                path.curveToRelative(0.95f, 0.94f, 1.86f, 1.46f, 3.27f, 1.85f);
                path.curveToRelative(0.27f, 0.07f, 0.42f, 0.35f, 0.35f, 0.61f);
                path.curveToRelative(-0.05f, 0.23f, -0.26f, 0.38f, -0.47f, 0.38f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                fingerprintIcon = builder.build();
                FingerprintKt._fingerprint = fingerprintIcon;
            }
            // The title is looked up through StringResources, but the HWID value text and its
            // Unavailable fallback are passed as plain strings.
            String hwidTitle = StringResources.getString("Device HWID", new Object[0], composer);
            String deviceHwid = this.deviceHwid;
            // The row shows "Unavailable" when no ID was passed in.
            if (deviceHwid == null) {
                deviceHwid = "Unavailable";
            }
            // (changed & 0xe) == 4 means the item scope changed. The click handler captures the
            // scope, so it is rebuilt then, as well as when the context or coroutine scope
            // instance changes.
            boolean hwidInvalid = composer.changedInstance(context) | ((changed & 0xe) == 4);
            CoroutineScope scope = this.scope;
            boolean hwidChanged = hwidInvalid | composer.changedInstance(scope);
            Object onHwidClick = composer.rememberedValue();
            if (hwidChanged || onHwidClick == empty) {
                // All four captured values go to the constructor; a rebuild replaces the
                // remembered object, so anything kept inside the old handler is dropped with it.
                onHwidClick = new ClipboardCopyAction(context, itemScope, scope, snackbarHostState);
                composer.updateRememberedValue(onHwidClick);
            }
            // The HWID, or Unavailable, is the row's value text, and the remembered handler is its
            // click action.
            LegalScreensKt.SectionItem(fingerprintIcon, hwidTitle, deviceHwid, (Function0) onHwidClick, composer, 0);
            LegalScreensKt.DividerPadding(composer, 0);
            // The two ping rows use the library's outlined icons, so nothing is built or stored in
            // a static field for them.
            ImageVector pingMethodIcon = NetworkCheckKt.getNetworkCheck(Icons.Outlined.INSTANCE);
            String pingMethodTitle = StringResources.getString("Ping method", new Object[0], composer);
            // Casting the state value throws ClassCastException if it is not a ProxyPingMode, and
            // a null value throws on reading label.
            String pingMethodValue = ((ProxyPingMode) pingMethod.getValue()).label;
            // This listener is remembered on first composition only. No captured instance is
            // compared, so later compositions keep it.
            Object onPingMethodClick = composer.rememberedValue();
            if (onPingMethodClick == empty) {
                onPingMethodClick = new b0.l_2(pingMethodDialog, 23);
                composer.updateRememberedValue(onPingMethodClick);
            }
            // The ping-method row is a plain SettingItem with a click listener, not a switch, and
            // it shows the mode label as value text.
            LegalScreensKt.SettingItem(pingMethodIcon, pingMethodTitle, pingMethodValue, (Function0) onPingMethodClick, composer, 3072);
            LegalScreensKt.DividerPadding(composer, 0);
            ImageVector pingTestIcon = LinkKt.getLink(Icons.Outlined.INSTANCE);
            String pingTestTitle = StringResources.getString("Ping test URL", new Object[0], composer);
            String url = (String) pingTestUrl.getValue();
            String ellipsis = "...";
            // Shorten the URL to host[:port], marking cut-off parts with an ellipsis
            Object shortened;
            try {
                // Parsing follows java.net.URI rules; text with spaces or other illegal characters
                // throws here and reaches the catch below.
                URI uri = new URI(url);
                String host = uri.getHost();
                // A URI that parses but has no host, such as an opaque "mailto:" form, is cut to
                // 24 characters, the same as an unparsable one.
                if (host == null) {
                    shortened = StringsKt.take(url, 24).concat(url.length() > 24 ? "..." : "");
                } else {
                    // java.net.URI.getPort() returns -1 when no port is written, so the colon and
                    // port are appended only for an explicit port.
                    String hostAndPort = host.concat(uri.getPort() >= 0 ? ":" + uri.getPort() : "");
                    // For example, a 10-character host with port 8443 gives a 15-character
                    // host:port, which is kept whole; a 30-character host is cut to its first 20
                    // characters and always gets the ellipsis.
                    String hostPrefix = StringsKt.take(hostAndPort, 20);
                    String suffix;
                    if (hostAndPort.length() <= 20) {
                        String rawPath = uri.getRawPath();
                        // With a short host, the ellipsis appears only if a path or query follows:
                        // no path and no query shows host:port alone, while a single slash counts
                        // as a path and adds the ellipsis.
                        if ((rawPath == null || rawPath.length() == 0) && uri.getRawQuery() == null) {
                            suffix = "";
                        } else {
                            suffix = "...";
                        }
                    } else {
                        // A host:port over 20 characters always gets the ellipsis, whether or not
                        // a path follows.
                        suffix = "...";
                    }
                    shortened = hostPrefix.concat(suffix);
                }
            } catch (Throwable e) {
                // Any Throwable from parsing, such as the URISyntaxException thrown by new URI for
                // malformed text, is kept as a kotlin Result failure in the same variable for the
                // check below.
                shortened = new Failure(e);
            }
            // An unparsable URL falls back to its first 24 characters
            String pingTestValue = (String) (ResultCheck.exceptionOrNull(shortened) != null ? StringsKt.take(url, 24).concat(url.length() <= 24 ? "" : ellipsis) : shortened);
            Object onPingTestClick = composer.rememberedValue();
            // This listener is also remembered once and never rebuilt by a later composition.
            if (onPingTestClick == empty) {
                onPingTestClick = new b0.l_2(pingTestUrlDialog, 28);
                composer.updateRememberedValue(onPingTestClick);
            }
            // The shortened text, or the 24-character fallback, is the value text; clicking the
            // row uses the listener remembered on the first pass.
            LegalScreensKt.SettingItem(pingTestIcon, pingTestTitle, pingTestValue, (Function0) onPingTestClick, composer, 3072);
            LegalScreensKt.DividerPadding(composer, 0);
            ImageVector balancerIcon = BalanceKt.getBalance(Icons.Outlined.INSTANCE);
            String balancerTitle = StringResources.getString("Smart Balancer", new Object[0], composer);
            String balancerSubtitle = StringResources.getString("Recover when the current server stops working", new Object[0], composer);
            MutableState smartBalancer = this.smartBalancer;
            boolean balancerEnabled = (Boolean) smartBalancer.getValue();
            // Like the auto-update handler, this one is rebuilt only on a new context instance.
            boolean balancerInvalid = composer.changedInstance(context);
            Object onBalancerChange = composer.rememberedValue();
            if (balancerInvalid || onBalancerChange == empty) {
                onBalancerChange = new PreferenceSetter(context, smartBalancer, 2);
                composer.updateRememberedValue(onBalancerChange);
            }
            LegalScreensKt.SwitchSettingItem(balancerIcon, balancerTitle, balancerSubtitle, balancerEnabled, (Function1) onBalancerChange, composer, 0);
            LegalScreensKt.DividerPadding(composer, 0);
            // The static field check works as for the power icon, so this mirrored icon is also
            // built on the first pass that reaches it and reused afterwards.
            ImageVector callSplitIcon = CallSplitKt._callSplit;
            if (callSplitIcon == null) {
                // Unlike the other icons, this one passes true for this flag, which matches its
                // AutoMirrored name.
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.CallSplit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor fill = new SolidColor(Color.Black);
                PathBuilder path = new PathBuilder();
                // Two closed outlines, both drawn only through PathBuilder calls.
                path.moveTo(14.0f, 4.0f);
                path.lineToRelative(2.29f, 2.29f);
                path.lineToRelative(-2.88f, 2.88f);
                path.lineToRelative(1.42f, 1.42f);
                path.lineToRelative(2.88f, -2.88f);
                path.lineTo(20.0f, 10.0f);
                path.lineTo(20.0f, 4.0f);
                path.horizontalLineToRelative(-6.0f);
                path.close();
                path.moveTo(10.0f, 4.0f);
                path.lineTo(4.0f, 4.0f);
                path.verticalLineToRelative(6.0f);
                path.lineToRelative(2.29f, -2.29f);
                path.lineToRelative(4.71f, 4.7f);
                path.lineTo(11.0f, 20.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-8.41f);
                path.lineToRelative(-5.29f, -5.3f);
                path.lineTo(10.0f, 4.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                callSplitIcon = builder.build();
                CallSplitKt._callSplit = callSplitIcon;
            }
            // The split-tunnel row shows no value text and passes the action straight through, so
            // nothing is remembered for it.
            LegalScreensKt.SettingItem(callSplitIcon, StringResources.getString("Split Tunneling", new Object[0], composer), "", this.splitTunnelAction, composer, 384);
            LegalScreensKt.DividerPadding(composer, 0);
            // The optimize row reuses the balancer icon.
            ImageVector optimizeIcon = BalanceKt.getBalance(Icons.Outlined.INSTANCE);
            String optimizeTitle = StringResources.getString("Optimize connection", new Object[0], composer);
            // The subtitle is fixed text and is not computed from any stored setting.
            String optimizeSubtitle = StringResources.getString("Smart Balancer: check every 5 min; switch if 50 ms faster", new Object[0], composer);
            MutableState optimizeConnection = this.optimizeConnection;
            boolean optimizeEnabled = (Boolean) optimizeConnection.getValue();
            // As with the other PreferenceSetter rows, only a new context instance rebuilds this
            // handler.
            boolean optimizeInvalid = composer.changedInstance(context);
            Object onOptimizeChange = composer.rememberedValue();
            if (optimizeInvalid || onOptimizeChange == empty) {
                onOptimizeChange = new PreferenceSetter(context, optimizeConnection, 3);
                composer.updateRememberedValue(onOptimizeChange);
            }
            // This is the last row, so no divider follows it.
            LegalScreensKt.SwitchSettingItem(optimizeIcon, optimizeTitle, optimizeSubtitle, optimizeEnabled, (Function1) onOptimizeChange, composer, 0);
        } else {
            // Skipping keeps the previously emitted rows and remembered handlers in place.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths; the rows are emitted into the composer, not returned.
        return Unit.INSTANCE;
    }
}
