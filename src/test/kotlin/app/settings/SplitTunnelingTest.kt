package app.settings

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import android.os.IInterface
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.balancer.AppFlags
import io.github.fenvalia.sdk.VyomVpnService
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelingTest {
    // The host activity of the compose rule is not in the app's manifest; two apps are installed
    @get:Rule(order = 0) val register = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                val pm = shadowOf(app.packageManager)
                pm.addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                for ((name, label) in listOf("com.example.alpha" to "Alpha Browser", "com.example.beta" to "Beta Mail")) {
                    pm.installPackage(PackageInfo().apply {
                        packageName = name
                        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
                    })
                }
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    private val vpnPrefs get() = rule.activity.getSharedPreferences("vyom_vpn_prefs", Context.MODE_PRIVATE)

    private val noText = SemanticsMatcher("has no text") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config
    }

    @Test
    fun tabsSearchSwitchAndAddPackage() {
        var open by mutableStateOf(true)
        rule.setContent { if (open) ConnectionScreens.SplitTunnelingScreen(onBack = {}) }
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Beta Mail")).fetchSemanticsNodes().isNotEmpty() }
        // Tabs: the mode is saved for the screen and for the VPN layer
        rule.onNodeWithText("Exclude apps").performClick()
        assertEquals(1, rule.activity.getSharedPreferences("split_tunneling_ui", Context.MODE_PRIVATE).getInt("mode", 0))
        assertEquals(1, vpnPrefs.getInt("split_tunnel_mode", 0))
        // Search
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("beta")
        rule.waitUntil(3000) { rule.onAllNodes(hasText("Alpha Browser")).fetchSemanticsNodes().isEmpty() }
        // Per-app switch: the package lands where the VPN layer reads it
        rule.onAllNodes(isToggleable())[1].performClick()
        assertEquals(setOf("com.example.beta"), AppFlags.getTunneledPackages(rule.activity))
        // Add package
        rule.onAllNodes(hasClickAction() and noText and !isToggleable())[1].performClick()
        rule.onNodeWithText("Add package").assertExists()
        rule.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performTextReplacement(" com.example.manual ")
        rule.onNodeWithText("Add").performClick()
        assertEquals(setOf("com.example.beta", "com.example.manual"), AppFlags.getTunneledPackages(rule.activity))
        rule.onNodeWithText("Add package").assertDoesNotExist()
        // A listed package added by name keeps its one row
        rule.onAllNodes(hasClickAction() and noText and !isToggleable())[1].performClick()
        rule.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performTextReplacement("com.example.beta")
        rule.onNodeWithText("Add").performClick()
        rule.onNodeWithText("Beta Mail").assertExists()
        // Opened again, the list still shows the package added by name
        open = false
        rule.waitForIdle()
        open = true
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Beta Mail")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, rule.onAllNodes(hasText("com.example.manual")).fetchSemanticsNodes().size)
        // Enabled switch; the VPN tunnel leaves the chosen apps out, then takes only them
        assertEquals(emptyList<String>() to listOf(rule.activity.packageName), tunnelApps())
        rule.onAllNodes(isToggleable())[0].performClick()
        assertEquals(true, vpnPrefs.getBoolean("split_tunneling_enabled", false))
        assertEquals(listOf("com.example.beta", "com.example.manual", rule.activity.packageName), tunnelApps().second.sorted())
        rule.onNodeWithText("Include apps").performClick()
        assertEquals(listOf("com.example.beta", "com.example.manual") to emptyList<String>(), tunnelApps().let { it.first.sorted() to it.second })
    }

    // What VyomVpnService.applyState puts into the tunnel's builder: allowed and disallowed apps.
    // The builder asks the package service, which Robolectric lacks: a null one answers for every app
    private fun tunnelApps(): Pair<List<String>, List<String>> {
        @Suppress("UNCHECKED_CAST") val pm = Class.forName("android.content.pm.IPackageManager") as Class<IInterface>
        ShadowServiceManager.addBinderService("package", pm, ReflectionHelpers.createNullProxy(pm))
        val service = Robolectric.buildService(VyomVpnService::class.java).create()
        val builder = Ref.ObjectRef<VpnService.Builder>().apply { element = service.get().Builder() }
        VyomVpnService.applyState(service.get(), 0L, builder)
        service.destroy()
        val config = ReflectionHelpers.getField<Any>(builder.element, "mConfig")
        return ReflectionHelpers.getField<List<String>>(config, "allowedApplications").orEmpty() to
            ReflectionHelpers.getField<List<String>>(config, "disallowedApplications").orEmpty()
    }
}
