package start

import android.app.Activity
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The host's view of the running activity: what Compose shows, and touches, keys and time. */
class Screen(private var controller: ActivityController<out Activity>) {
    private val activity: Activity get() = controller.get()

    private val services = mutableMapOf<String, Service>()

    /** The activities the program asked to open (other apps' screens, which this host doesn't show). */
    val opened = mutableListOf<Intent>()
    private var lastOpened: Intent? = null
    private var startId = 0

    /**
     * Lets the main looper and Compose catch up for [ms] of clock time; the same time passes on the
     * wall clock too, for what runs on other threads or waits with the coroutines' own timer.
     */
    fun settle(ms: Long = 1000) {
        repeat((ms / 16).toInt().coerceAtLeast(1)) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            runStartedServices()
            while (true) opened += (shadowOf(activity.application).nextStartedActivity ?: break).also { lastOpened = it }
            Thread.sleep(16)
        }
    }

    /** Hands each service start the program asked for to the service, one instance a class, as Android does. */
    private fun runStartedServices() {
        val app = shadowOf(activity.application)
        while (true) {
            val intent = app.nextStartedService ?: return
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create().get()
            }
            service.onStartCommand(intent, 0, ++startId)
        }
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global) as List<View>).toList()
        return views.ifEmpty { listOf(activity.window.decorView) }
    }

    private fun roots(): List<ViewRootForTest> {
        fun find(v: View): ViewRootForTest? = when (v) {
            is ViewRootForTest -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return windows().filter { it.isAttachedToWindow }.mapNotNull(::find)
    }

    /** Every semantics node, after a layout pass (as a test rule does: a frame may not have come yet). */
    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> = roots().flatMap { root ->
        root.measureAndLayoutForTest()
        val out = mutableListOf<Pair<ViewRootForTest, SemanticsNode>>()
        fun walk(n: SemanticsNode) { out += root to n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        out
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())

    private fun SemanticsNode.descriptions(): List<String> = config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()

    private fun SemanticsNode.labelled(): Boolean =
        texts().any { it.isNotBlank() } || descriptions().isNotEmpty() || children.any { it.labelled() }

    /**
     * What a screen reader would call each node: its texts, else its description, else, for a
     * clickable node with no label at all, "Unlabeled button N" (N counts them in layout order).
     */
    private fun labels(): List<Triple<ViewRootForTest, SemanticsNode, List<String>>> {
        var unlabeled = 0
        return nodes().map { (root, n) ->
            val names = n.texts().ifEmpty { n.descriptions() }.ifEmpty {
                if (SemanticsActions.OnClick in n.config && !n.labelled()) listOf("Unlabeled button ${++unlabeled}") else emptyList()
            }
            Triple(root, n, names)
        }
    }

    /** What a screen reader adds to a name: the state of the control that the node belongs to. */
    private fun SemanticsNode.state(): String {
        val control = generateSequence(this) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return ""
        val c = control.config
        val states = listOfNotNull(
            c.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "on" else "off" },
            "selected".takeIf { c.getOrNull(SemanticsProperties.Selected) == true },
            "disabled".takeIf { SemanticsProperties.Disabled in c },
        )
        return if (states.isEmpty()) "" else states.joinToString(", ", " (", ")")
    }

    /**
     * The texts on screen in layout order, each with its control's state (on, off, selected,
     * disabled); a node with only a description or none shows it in brackets.
     */
    fun texts(): List<String> = labels().flatMap { (_, n, names) ->
        (if (n.texts().isNotEmpty()) names else names.map { "[$it]" }).filter { it.isNotBlank() }.map { it + n.state() }
    }

    /** Whether the tab or item that holds [text] is selected. */
    fun isSelected(text: String): Boolean {
        var n: SemanticsNode? = find(text).second
        while (n != null) {
            n.config.getOrNull(SemanticsProperties.Selected)?.let { return it }
            n = n.parent
        }
        return false
    }

    private fun SemanticsNode.scrollingList(): SemanticsNode? =
        generateSequence(parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }

    /** The last node that reads [text] (else contains it), in view or in a list that can scroll it into view. */
    private fun find(text: String): Pair<ViewRootForTest, SemanticsNode> {
        val all = labels().filter { (_, n, _) -> n.boundsInRoot.width > 0f || n.scrollingList() != null }
        val found = all.lastOrNull { (_, n, names) -> text in names || text in n.descriptions() }
            ?: all.lastOrNull { (_, n, names) -> (names + n.descriptions()).any { it.contains(text, ignoreCase = true) } }
            ?: error("nothing on screen reads \"$text\"")
        return found.first to found.second
    }

    fun tap(text: String) {
        var (root, node) = find(text)
        // As a screen reader does, a node outside its scrolled list is first scrolled into view.
        val list = node.scrollingList()
        val top = node.positionInRoot.y
        val bottom = top + node.size.height
        if (list != null && (top < list.boundsInRoot.top || bottom > list.boundsInRoot.bottom)) {
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, (top + bottom) / 2 - list.boundsInRoot.center.y)
            settle()
            nodes().first { it.second.id == node.id }.let { root = it.first; node = it.second }
        }
        val b = node.boundsInRoot
        val x = (b.left + b.right) / 2
        val y = (b.top + b.bottom) / 2
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(t, t, action, x, y, 0).also { root.view.dispatchTouchEvent(it); it.recycle() }
        }
        settle()
    }

    /** Long-press on [from], move the finger to [to] and lift it, as a reorder by drag is done. */
    fun drag(from: String, to: String) {
        val (root, node) = find(from)
        val x = node.boundsInRoot.center.x
        val start = node.boundsInRoot.center.y
        val end = find(to).second.boundsInRoot.center.y
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) =
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { root.view.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, start)
        settle(800)
        for (step in 1..10) { send(MotionEvent.ACTION_MOVE, start + (end - start) * step / 10); settle(16) }
        send(MotionEvent.ACTION_UP, end)
        settle()
    }

    /** Sets the text of the focused field, else of the last field on screen. */
    fun type(text: String) {
        val fields = nodes().map { it.second }.filter { SemanticsActions.SetText in it.config }
        val node = fields.lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.lastOrNull()
            ?: error("no field on screen")
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        settle()
    }

    /**
     * Answers the activity the program opened last, as its user would: RESULT_OK with [answer], an
     * extra when it reads NAME=VALUE (a scanner's SCAN_RESULT), else the data URI (a picked file).
     */
    fun result(answer: String) {
        val extra = Regex("^([A-Z_]+)=(.*)").find(answer)
        val data = if (extra != null) Intent().putExtra(extra.groupValues[1], extra.groupValues[2]) else Intent().setData(Uri.parse(answer))
        shadowOf(activity).receiveResult(requireNotNull(lastOpened) { "no activity was opened" }, Activity.RESULT_OK, data)
        settle()
    }

    /** Puts [text] on the clipboard, as the user copying it in another app. */
    fun copy(text: String) {
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("copied", text))
        settle()
    }

    /** The back key, to the topmost window: a dialog or menu closes, else the activity goes back. */
    fun back() {
        val top = windows().last { it.isAttachedToWindow }
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Delivers a tapped link to the running activity, as Android does while the program is open. */
    fun open(uri: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        settle()
    }

    /** Finishes the activity and starts the launcher intent again in the same process, its data kept. */
    fun relaunch() {
        activity.finish()
        controller.pause().stop().destroy()
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        controller = Robolectric.buildActivity(activity.javaClass, intent).setup()
        settle()
    }

    /** A PNG of the activity's window, drawn with Robolectric's native graphics. */
    fun shot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
