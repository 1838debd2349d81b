package start

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The host's view of the running activity: what Compose shows, and touches, keys and time. */
class Screen(private val activity: Activity) {

    private val services = mutableMapOf<String, Service>()

    /** The activities the program asked to open (other apps' screens, which this host doesn't show). */
    val opened = mutableListOf<String>()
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
            while (true) opened += shadowOf(activity.application).nextStartedActivity?.toString() ?: break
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

    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> = roots().flatMap { root ->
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

    /** The texts on screen in layout order; a node with only a description or none shows it in brackets. */
    fun texts(): List<String> = labels().flatMap { (_, n, names) ->
        if (n.texts().isNotEmpty()) names else names.map { "[$it]" }
    }.filter { it.isNotBlank() }

    /** Whether the tab or item that holds [text] is selected. */
    fun isSelected(text: String): Boolean {
        var n: SemanticsNode? = find(text).second
        while (n != null) {
            n.config.getOrNull(SemanticsProperties.Selected)?.let { return it }
            n = n.parent
        }
        return false
    }

    private fun find(text: String): Pair<ViewRootForTest, SemanticsNode> {
        val all = labels().filter { (_, n, _) -> n.boundsInRoot.width > 0f }
        val found = all.lastOrNull { (_, n, names) -> text in names || text in n.descriptions() }
            ?: all.lastOrNull { (_, n, names) -> (names + n.descriptions()).any { it.contains(text, ignoreCase = true) } }
            ?: error("nothing on screen reads \"$text\"")
        return found.first to found.second
    }

    fun tap(text: String) {
        val (root, node) = find(text)
        val b = node.boundsInRoot
        val x = (b.left + b.right) / 2
        val y = (b.top + b.bottom) / 2
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(t, t, action, x, y, 0).also { root.view.dispatchTouchEvent(it); it.recycle() }
        }
        settle()
    }

    fun type(text: String) {
        val node = nodes().map { it.second }.lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?: error("no field has the focus")
        val insert = node.config.getOrNull(SemanticsActions.InsertTextAtCursor)
        if (insert != null) insert.action?.invoke(AnnotatedString(text))
        else node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        settle()
    }

    fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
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
