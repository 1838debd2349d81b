package start

import android.Manifest
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.welmero.xoranetapp.MainActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Locale
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import standin.AndroidKeyStoreStandIn
import standin.FirestoreReplacement
import standin.LogcatStandIn

/** Installs what Robolectric lacks: the Keystore and logcat stand-ins. */
val standIns: List<() -> Unit> = listOf(AndroidKeyStoreStandIn::install, LogcatStandIn::install)

/**
 * This machine's HTTP server, on the port in START_HTTP_PORT (else any free one). The IP-info
 * lookup asks its /json: the caller's address, and this machine's country. /files/PATH serves
 * this machine's file PATH, for subscriptions and ping targets of a run.
 */
val ipInfoServer: HttpServer by lazy {
    HttpServer.create(InetSocketAddress("127.0.0.1", System.getenv("START_HTTP_PORT")?.toInt() ?: 0), 0).apply {
        createContext("/files") { exchange ->
            val file = File(exchange.requestURI.path.removePrefix("/files"))
            val body = if (file.isFile) file.readBytes() else null
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        createContext("/json") { exchange ->
            val body = JSONObject().put("ip", exchange.remoteAddress.address.hostAddress)
                .put("country", Locale.getDefault().country.ifEmpty { "US" }).toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
        System.setProperty("vyom.ipinfo.url", "http://127.0.0.1:${address.port}/json")
    }
}

/** Starts MainActivity as the launcher would: the manifest's application, then the launcher intent. */
fun launch(data: String? = null): Pair<MainActivity, Screen> {
    standIns.forEach { it() }
    ipInfoServer
    // Frames come only as the host's clock moves: the power ring's endless spin can't hold up the start.
    ShadowChoreographer.setPaused(true)
    val context: Context = ApplicationProvider.getApplicationContext()
    val intent = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) { "no launcher activity" }
    if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(data))
    // The device's user has given the VPN consent and the notification permission.
    val app = context as Application
    ShadowVpnService.setPrepareResult(null)
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    // Android binds the program's own services when it asks for them; the VPN service only the system binds.
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
        .filter { it.permission != Manifest.permission.BIND_VPN_SERVICE }
        .forEach { info ->
            val component = ComponentName(app, info.name)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(info.name) as Class<out Service>).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent().setComponent(component)))
        }
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    return controller.get() to Screen(controller).also { it.settle(1000) }
}

/**
 * The program under Robolectric, driven from standard input: show, tap TEXT, type TEXT,
 * drag TEXT to TEXT, result ANSWER, copy TEXT, back, open URI, relaunch, wait MS, shot FILE; one a
 * line. After each command the texts on screen are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {
    @Test
    fun run() {
        // The cloud subscriptions' back end: the documents of the file in START_FIRESTORE_DOCS.
        val firestore = FirestoreReplacement.start()
        System.getenv("START_FIRESTORE_DOCS")?.let { firestore.serveFile(File(it)) }
        val screen = launch().second
        val out = System.out
        out.println("--- this machine's HTTP server: http://127.0.0.1:${ipInfoServer.address.port}/")
        var toasts = 0
        fun show() {
            screen.opened.forEach { intent ->
                @Suppress("DEPRECATION")
                val extras = intent.extras?.let { e -> e.keySet().sorted().associateWith { e.get(it) } }
                out.println("--- opened: $intent${extras?.let { " $it" } ?: ""}")
            }
            screen.opened.clear()
            if (ShadowToast.shownToastCount() > toasts) out.println("--- toast: ${ShadowToast.getTextOfLatestToast()}")
            toasts = ShadowToast.shownToastCount()
            out.println("--- screen")
            screen.texts().forEach(out::println)
            out.flush()
        }
        show()
        for (line in System.`in`.bufferedReader().lineSequence()) {
            val command = line.trim().substringBefore(' ')
            val arg = line.trim().substringAfter(' ', "")
            runCatching {
                when (command) {
                    "show" -> Unit
                    "tap" -> screen.tap(arg)
                    "type" -> screen.type(arg)
                    "drag" -> screen.drag(arg.substringBefore(" to "), arg.substringAfter(" to "))
                    "result" -> screen.result(arg)
                    "copy" -> screen.copy(arg)
                    "back" -> screen.back()
                    "open" -> screen.open(arg)
                    "relaunch" -> screen.relaunch()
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
