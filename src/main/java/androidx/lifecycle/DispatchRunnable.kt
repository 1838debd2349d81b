/*
 * Runs one of seventeen fixed actions on one stored target, with the integer kind choosing both
 * the action and the type target is cast to. run switches on kind: kinds 0 through 16 each cast
 * target to one concrete type and call into it, and any other kind hands target to
 * PendingTask.execute. An instance keeps no state beyond its two constructor fields, so its
 * behavior is fixed when it is built. Several branches finish a job that other code queued:
 * draining text input commands, loading emoji metadata, checking semantics changes or recreating
 * an activity. A target of the wrong type for its kind fails with a ClassCastException when run is
 * called.
 */
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.tracing.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.FullyDrawnReporter
import app.config.ConfigStore
import barcodescanner.CameraPreview
import camera.FocusCallback
import contentcapture.ContentCaptureEvent
import contentcapture.ContentCaptureEventType
import contentcapture.AndroidContentCaptureManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.journeyapps.barcodescanner.BarcodeView
import com.welmero.xoranetapp.WelmeRoApplication
import androidx.compose.ui.platform.SoftwareKeyboardController
import activity.ReportFullyDrawnExecutorImpl
import platform.AndroidComposeViewAccessibilityDelegateCompat
import text.FontRequestMetadataLoader
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import holders.ControllerHolder
import io.github.fenvalia.sdk.utils.HysteriaEngine
import androidx.emoji2.text.MetadataRepo
import kotlinx.coroutines.Job
import platform.AndroidTextToolbar
import org.json.JSONArray
import recreate.RecreateCallbacks
import recreate.Recreator
import scheduler.PendingTask
import tasks.PostedTask
import input.TextInputServiceAndroid.TextInputCommand
import input.TextInputServiceAndroid
import tunnel.EngineCallback
import java.net.Socket

/**
 * Of all the kinds, only kind 5 accepts a null target.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Loads emoji metadata for a FontRequestMetadataLoader and reports the result to its callback.
     * It returns at once when no callback is set; otherwise the outcome is reported through
     * onLoaded or onFailed under loader.lock, and cleanUp follows.
     */
    private fun loadEmojiFont() {
        val loader = target as FontRequestMetadataLoader
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        // Any throwable from here on, including the non-zero result check below, reaches the
        // catch, which reports onFailed and then calls cleanUp.
        try {
            val font = loader.retrieveFontInfo()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                // Only takes the lock once before the failure below.
                synchronized(loader.lock) {}
            }
            // Only a result of 0 continues; for example, a result of 1 throws with the message
            // "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The trace sections nest: buildTypeface wraps createFromFontInfo and
            // MetadataRepo.create, and each finally closes its own section, so the sections stay
            // balanced even when a step throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val repo = try {
                val context = loader.context
                val fonts = arrayOf(font)
                Trace.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompat.createFromFontInfo(context, null, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                // MetadataRepo.create needs both the mapped font file and the typeface, so if
                // either is missing the load goes to the failure path.
                val buffer = TypefaceCompatUtil.mmap(loader.context, null, font.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    MetadataRepo.create(typeface, buffer)
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock and is called only if it is still set at
            // that moment.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as ProcessLifecycleOwner
                ProcessLifecycleDispatch.dispatchPauseAndStop(owner)
            }
            // The pending runnable is cleared only after it returns, so a runnable that throws
            // stays in currentRunnable.
            1 -> {
                val executor = target as ReportFullyDrawnExecutorImpl
                val runnable = executor.currentRunnable
                if (runnable != null) {
                    runnable.run()
                    executor.currentRunnable = null
                }
            }
            2 -> (target as FullyDrawnReporter).fullyDrawnReported()
            3 -> {
                // Asks the view's input method manager to show the soft keyboard for this view,
                // with no flags.
                val view = target as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, 0)
            }
            4 -> {
                val service = target as TextInputServiceAndroid
                val bridge = service.inputMethodManager
                service.frameCallback = null
                val queue = service.textInputCommandQueue
                val view = service.view
                // Commands are dropped while another text editor holds the focus.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                // Folds the queued commands into at most one restart and one keyboard change.
                // StartInput and StopInput set both values, while ShowKeyboard and HideKeyboard
                // change only showKeyboard, and only when input was not stopped earlier in the
                // queue. Example: [StopInput, ShowKeyboard] leaves both values false, so the
                // keyboard hides. [StartInput, HideKeyboard] gives a restart followed by a hide.
                val commands = queue.content
                val size = queue.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                for (index in 0 until size) {
                    val command = commands[index] as TextInputCommand
                    when (command) {
                        TextInputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = true
                        }
                        TextInputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = false
                        }
                        TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> {
                            if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                // The queue is emptied after the fold, so each command is acted on only once.
                queue.clear()
                // When input starts, the restart comes before the keyboard is shown. When input
                // stops, the keyboard hides first and the restart follows below.
                if (startInput == true) {
                    (bridge.imm as Lazy<InputMethodManager>).value.restartInput(bridge.view as View)
                }
                if (showKeyboard != null) {
                    val controller = (bridge.softwareKeyboardControllerCompat as ControllerHolder).controller as SoftwareKeyboardController
                    if (showKeyboard) {
                        controller.show()
                    } else {
                        controller.hide()
                    }
                }
                if (startInput == false) {
                    (bridge.imm as Lazy<InputMethodManager>).value.restartInput(bridge.view as View)
                }
            }
            5 -> (target as Job?)?.cancel(null)
            6 -> {
                val behavior = (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as SideSheetBehavior<*>
                val state = behavior.state
                // Only a state of 2 is reset to 0; any other state is left alone.
                if (state == 2 && state != 0) {
                    behavior.state = 0
                }
            }
            // Passes the BarcodeView held in the Ref wrapper to CameraPreview.rotationChanged.
            7 -> CameraPreview.rotationChanged((target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as BarcodeView)
            8 -> {
                val controller = (target as FocusCallback).controller
                controller.start()
            }
            9 -> HysteriaEngine.dispatch(target as EngineCallback)
            10 -> {
                val context: Context = target as WelmeRoApplication
                // The subscription check and any rewrite both happen while ConfigStore.lock is
                // held.
                synchronized(ConfigStore.lock) {
                    // Only subscriptions whose origin is "firebase" count. Their ids form the set
                    // that each saved config's subscriptionId is matched against.
                    val firebaseSources = ConfigStore.subscriptions(context).filter { it.origin == "firebase" }
                    val subscriptionIds = LinkedHashSet<String>()
                    for (source in firebaseSources) {
                        subscriptionIds.add(source.id)
                    }
                    // When there is no such subscription, the preferences are never read.
                    if (subscriptionIds.isNotEmpty()) {
                        val prefs = context.getSharedPreferences("welmero_proxy_configs", Context.MODE_PRIVATE)
                        val configsJson = prefs.getString("server_configs", "[]") ?: "[]"
                        // A missing key is read as an empty array. JSON that fails to parse is
                        // absorbed by runCatching, and nothing is rewritten.
                        runCatching { JSONArray(configsJson) }.onSuccess { array ->
                            // Saving again once a subscribed config still holds plain input.
                            val hasPlainInput = (0 until array.length()).any { index ->
                                val config = array.optJSONObject(index)
                                // A config counts only if it is an object, its subscriptionId is
                                // in the set, and its rawInput lacks the "enc:v1:" prefix.
                                // Example: with "a" subscribed,
                                // {"subscriptionId":"a","rawInput":"x"} triggers the rewrite.
                                config != null &&
                                    subscriptionIds.contains(config.optString("subscriptionId")) &&
                                    !config.optString("rawInput").startsWith("enc:v1:")
                            }
                            if (hasPlainInput) {
                                // The rewrite reads back every config and writes the whole list,
                                // not only the configs that matched.
                                ConfigStore.writeConfigs(context, ConfigStore.readConfigs(context))
                            }
                        }
                    }
                }
            }
            // Finishes the toolbar's action mode when one is set.
            11 -> (target as AndroidTextToolbar).actionMode?.finish()
            12 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                try {
                    // Layout is brought up to date before the semantics are compared.
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is reset only after both steps return, so a throw from either step
                // leaves it set.
                delegate.checkingForSemanticsChanges = false
            }
            13 -> {
                val manager = target as AndroidContentCaptureManager
                val enabled = manager.isEnabled()
                val view = manager.view
                // While capture is disabled, nothing is measured and checkingForSemanticsChanges keeps its
                // value.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        // Vanished nodes are reported before the appearing ones.
                        manager.previousSemanticsNodes.forEach { id ->
                            if (!manager.getCurrentSemanticsNodes().contains(id)) {
                                manager.bufferedEvents.add(
                                    ContentCaptureEvent(id, manager.currentSemanticsNodesSnapshotTimestampMillis, ContentCaptureEventType.VIEW_DISAPPEAR, null)
                                )
                                // One bounds update signal is sent for each node that vanished.
                                manager.boundsUpdateChannel.trySend(Unit)
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events come from comparing the current root node with
                            // previousSemanticsRoot.
                            manager.sendContentCaptureAppearEvents(view.semanticsOwner.rootNode(), manager.previousSemanticsRoot)
                        } finally {
                            Trace.endSection()
                        }
                        manager.checkForContentCapturePropertyChanges(manager.getCurrentSemanticsNodes())
                        // The semantics copy is updated last, after every comparison with the
                        // previous nodes is done.
                        manager.updateSemanticsCopy()
                        // As in kind 12, the flag is cleared only when no earlier step throws.
                        manager.checkingForSemanticsChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            14 -> loadEmojiFont()
            15 -> {
                val activity = target as Activity
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing) {
                    val mainHandler = Recreator.mainHandler
                    val relaunchMethod = Recreator.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 on, the platform recreate is used directly.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // Below API 28, the reflective path needs relaunchMethod on API 26 and 27,
                        // and on every version it needs at least one of the two performStop
                        // lookups. Otherwise it drops to the plain recreate. Example: API 25 with
                        // only performStop2Params set takes the reflective path without
                        // relaunchMethod.
                        if (((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) || relaunchMethod != null) &&
                            (Recreator.performStop3Params != null || Recreator.performStop2Params != null)
                        ) {
                            try {
                                // The activity's token and its thread object must both be readable
                                // and non-null; otherwise control falls through to the plain
                                // recreate.
                                val token = Recreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = Recreator.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateCallbacks(activity)
                                        // The callbacks are registered, and PostedTask 5 is
                                        // posted, before the relaunch. PostedTask 6 is posted in
                                        // the finally block, so it is queued even when the
                                        // relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        mainHandler.post(PostedTask(5, callbacks, token))
                                        try {
                                            if (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) {
                                                // On API 26 and 27, the activity is relaunched
                                                // through the reflected method on the activity
                                                // thread, using the token.
                                                relaunchMethod.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false,
                                                    false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            mainHandler.post(PostedTask(6, application, callbacks))
                                        }
                                        // Returning here skips the plain recreate at the end of
                                        // this branch.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any failure falls back to the plain recreate below.
                            }
                        }
                        // Reached when the reflective path is not available, lacks its token or
                        // thread, or throws.
                        activity.recreate()
                    }
                }
            }
            16 -> {
                val socket = target as Socket
                try {
                    socket.close()
                } catch (e: Throwable) {
                    // Errors on close are ignored.
                }
            }
            else -> PendingTask.execute(target as PendingTask)
        }
    }
}
