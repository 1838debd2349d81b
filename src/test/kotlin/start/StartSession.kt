package start

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.welmero.xoranetapp.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.AndroidKeyStoreStandIn

/** Installs what Robolectric lacks: the Keystore stand-in (the logcat stand-in joins this list). */
val standIns: List<() -> Unit> = listOf(AndroidKeyStoreStandIn::install)

/** Starts MainActivity as the launcher would: the manifest's application, then the launcher intent. */
fun launch(data: String? = null): Pair<MainActivity, Screen> {
    standIns.forEach { it() }
    val context: Context = ApplicationProvider.getApplicationContext()
    val intent = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) { "no launcher activity" }
    if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(data))
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    return activity to Screen(activity).also { it.settle(1000) }
}

/**
 * The program under Robolectric, driven from standard input: show, tap TEXT, type TEXT, back,
 * wait MS, shot FILE; one a line. After each command the texts on screen are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {
    @Test
    fun run() {
        val screen = launch().second
        val out = System.out
        fun show() { out.println("--- screen"); screen.texts().forEach(out::println); out.flush() }
        show()
        for (line in System.`in`.bufferedReader().lineSequence()) {
            val command = line.trim().substringBefore(' ')
            val arg = line.trim().substringAfter(' ', "")
            runCatching {
                when (command) {
                    "show" -> Unit
                    "tap" -> screen.tap(arg)
                    "type" -> screen.type(arg)
                    "back" -> screen.back()
                    "wait" -> screen.settle(arg.toLong())
                    "shot" -> screen.shot(File(arg)).also { out.println("--- wrote $arg") }
                    "" -> return@runCatching
                    else -> error("unknown command: $command")
                }
                show()
            }.onFailure { out.println("--- error: ${it.message}") }
        }
    }
}

/** Runs [StartSession] in this process, so standard input reaches it. */
fun main() {
    val result = JUnitCore().run(StartSession::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}
