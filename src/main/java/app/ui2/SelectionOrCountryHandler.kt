/*
 * Provides one single-argument callback with two behaviours, chosen by the constructor that built
 * it. Mode 0 handles a text field's new layout coordinates: it records them on the field state,
 * updates toolbar and handle visibility, and pushes fresh layout data to the current text input
 * session. Mode 1 handles an IP lookup result: under ConfigStore.lock it saves the normalized
 * country code for configId in a JSON map in shared preferences. If that config is active, it then
 * sets countryState and may launch a follow-up coroutine.
 */
package app.ui2

import app.core.SuspendBlockLambda
import android.content.Context
import app.config.ConfigStore
import io.github.fenvalia.sdk.models.VyomIpInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.WindowInfo
import org.json.JSONObject
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.text.input.OffsetMapping
import text.HandleState
import text.LegacyTextFieldState
import text.notifyFocusedRect

class SelectionOrCountryHandler :
    (Any?) -> Any? {
    val mode: Int
    /**
     * Mode 1 uses this to decide whether to launch the follow-up coroutine; mode 0 uses it as the
     * enabled flag for toolbar, handle and input updates.
     */
    val autoApply: Boolean

    val configId: String?
    val context: Context?
    val scope: CoroutineScope?
    val countryState: androidx.compose.runtime.MutableState<String>?
    val snackbarHost: SnackbarHostState?

    val textState: LegacyTextFieldState?
    val windowInfo: WindowInfo?
    val selectionManager: selection.TextFieldSelectionManager?
    val textValue: input.TextFieldValue?
    val offsetMapping: OffsetMapping?

    constructor(
        configId: String?,
        context: Context,
        autoApply: Boolean,
        scope: CoroutineScope,
        countryState: androidx.compose.runtime.MutableState<String>,
        snackbarHost: SnackbarHostState,
    ) : super() {
        // The text field fields stay null here, and invoke reads them only in mode 0.
        mode = 1
        this.configId = configId
        this.context = context
        this.autoApply = autoApply
        this.scope = scope
        this.countryState = countryState
        this.snackbarHost = snackbarHost
        textState = null
        windowInfo = null
        selectionManager = null
        textValue = null
        offsetMapping = null
    }

    constructor(
        textState: LegacyTextFieldState,
        enabled: Boolean,
        windowInfo: WindowInfo,
        selectionManager: selection.TextFieldSelectionManager,
        textValue: input.TextFieldValue,
        offsetMapping: OffsetMapping,
    ) {
        // The config fields stay null, so invoke in mode 0 reads only the text field fields, each
        // through !!.
        mode = 0
        autoApply = enabled
        this.textState = textState
        this.windowInfo = windowInfo
        this.selectionManager = selectionManager
        this.textValue = textValue
        this.offsetMapping = offsetMapping
        configId = null
        context = null
        scope = null
        countryState = null
        snackbarHost = null
    }

    /**
     * Mode 0 requires a non-null LayoutCoordinates input. Any other mode accepts a VyomIpInfo or null, and
     * null does nothing.
     */
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val state = textState!!
                val cursorHandleState = state.showCursorHandle
                val enabled = autoApply
                val manager = selectionManager!!
                val value = textValue!!
                val mapping = offsetMapping!!
                val coordinates = input as androidx.compose.ui.layout.LayoutCoordinates
                // The coordinates are stored both on the state and on its layout result, when one
                // exists.
                state.layoutCoordinates = coordinates
                state.layoutResult?.innerTextFieldCoordinates = coordinates
                if (enabled) {
                    if (state.handleState == HandleState.Selection) {
                        // The toolbar is shown only when the floating toolbar flag is set and the
                        // window has focus; windowInfo must be a WindowInfoImpl or the cast
                        // throws.
                        if (state.showFloatingToolbar.value && ((windowInfo as platform.WindowInfoImpl)._isWindowFocused.value as Boolean)) {
                            manager.showSelectionToolbar()
                        } else {
                            manager.hideSelectionToolbar()
                        }
                        state.showSelectionHandleStart.value = selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true)
                        state.showSelectionHandleEnd.value = selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, false)
                        // In selection mode the cursor handle shows only for a collapsed
                        // selection, where start equals end.
                        cursorHandleState.value = text.TextRange.collapsed(value.selection)
                    } else if (state.handleState == HandleState.Cursor) {
                        // In cursor mode the handle shows only while the cursor position is within
                        // the visible bounds.
                        cursorHandleState.value = selection.TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true)
                    }
                    notifyFocusedRect(state, value, mapping)
                    val layoutResult = state.layoutResult
                    if (layoutResult != null) {
                        val inputSession = state.inputSession
                        // The input service is updated only when a session exists, the field has
                        // focus, the inner coordinates are attached and decoration coordinates
                        // exist.
                        if (inputSession != null && state.hasFocus) {
                            val innerCoordinates = layoutResult.innerTextFieldCoordinates
                            if (innerCoordinates != null && innerCoordinates.isAttached) {
                                val decorationCoordinates = layoutResult.decorationBoxCoordinates
                                if (decorationCoordinates != null) {
                                    val textLayout = layoutResult.value
                                    val toRootTransform = a1.f_2(innerCoordinates, 1)
                                    val visibleBounds = selection.SelectionManagerKt.visibleBounds(innerCoordinates)
                                    val decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
                                    // Only the session that is still current receives layout updates
                                    if (inputSession.textInputService._currentInputSession.get() == inputSession) {
                                        inputSession.platformTextInputService.updateTextLayoutResult(
                                            value,
                                            mapping,
                                            textLayout,
                                            toRootTransform,
                                            visibleBounds,
                                            decorationBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val info = input as VyomIpInfo?
                if (info != null) {
                    val configId = configId
                    if (configId != null) {
                        synchronized(ConfigStore.lock) {
                            // The code is trimmed and upper-cased and saved only if two characters
                            // remain, so " us " is stored as "US" while "USA" or an empty code is
                            // skipped.
                            val normalizedCountryCode = info.countryCode.trim().uppercase()
                            if (normalizedCountryCode.length == 2) {
                                val prefs1 = context!!.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
                                val raw1 = prefs1.getString("config_country_codes_v2", "{}") ?: "{}"
                                // A missing or unparsable stored value starts a fresh empty map
                                // instead of failing, and put replaces any earlier code for the
                                // same configId.
                                val json1 = runCatching { JSONObject(raw1) }.getOrElse { JSONObject() }
                                json1.put(configId, normalizedCountryCode)
                                val prefs2 = context!!.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
                                // apply writes in the background; holding the lock keeps this
                                // read, update and write of the map from interleaving with other
                                // code that holds the same lock.
                                prefs2.edit().putString("config_country_codes_v2", json1.toString()).apply()
                            }
                        }
                    }

                    // This runs even when configId is null or the code failed the length check.
                    val active = ConfigStore.getActiveConfig(context!!)
                    // With no active config, this is true only when configId is null too.
                    val isActive = active?.id == configId
                    if (isActive) {
                        // countryState gets the code as received, not the normalized form stored
                        // above.
                        countryState?.value = info.countryCode
                    }
                    // The coroutine is launched only for the active config with autoApply set, and
                    // it receives the snackbar host, the context and the lookup result.
                    if ((autoApply && isActive)) {
                        @Suppress("UNCHECKED_CAST")
                        scope!!.launch(
                            block = SuspendBlockLambda(snackbarHost!!, context!!, info, null, 18) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }

        return Unit
    }
}
