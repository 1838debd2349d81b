/*
 * Builds the activity's Compose tree. Theme and language are read once from the settings
 * preferences into state, and each state is handed with the preferences to a disposable effect
 * through PreferenceBinding, kinds 0 and 1. The screen then provides locale-fixed resources,
 * applies the theme and hosts the navigation graph inside a scaffold whose bottom bar follows the
 * current route. A change in the activity's VPN connected value relaunches a coroutine that gets
 * the activity and the nav controller.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.main.ComposeLambda
import app.main.PreferenceBinding
import app.strings.LocalAppResources
import app.ui.theme.AppTheme
import com.welmero.xoranetapp.MainActivity
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Whether the current route is in this set is the first value given to the bottom bar lambda.
 */
private val bottomRoutes = setOf("dashboard", "servers", "settings")

/**
 * The activity's screen: the theme and language from the settings, the navigation graph
 * (MultiLambda kind 24) and, on the three main routes, the bottom bar.
 */
@Composable
fun ActivityScreen(activity: MainActivity) {
    // Remembered, so the same preferences object keys both disposable effects across
    // recompositions.
    val prefs = remember { activity.getSharedPreferences("welmero_proxy_settings", Context.MODE_PRIVATE) }
    val theme = remember { mutableStateOf(prefs.getString("theme", "Light") ?: "Light") }
    val language = remember { mutableStateOf(prefs.getString("language", "English") ?: "English") }
    DisposableEffect(prefs) { PreferenceBinding(prefs, theme, 0).invoke(this) as DisposableEffectResult }
    DisposableEffect(prefs) { PreferenceBinding(prefs, language, 1).invoke(this) as DisposableEffectResult }
    // Only "Dark" forces dark, and "System" follows the device; "Light" or any other text gives
    // false.
    val dark = when (theme.value) {
        "Dark" -> true
        "System" -> isSystemInDarkTheme()
        else -> false
    }
    // English is the one supported language; its resources carry the matching locale for dates.
    val resources = remember(language.value) {
        // Copying the activity's configuration lets the locale change without touching the
        // activity's own configuration.
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        activity.createConfigurationContext(configuration).resources
    }
    // Built once and kept, so the back stack survives recomposition; NavHost needs the compose
    // navigator registered to show composable destinations.
    val navController = remember {
        NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    val entry by navController.currentBackStackEntryAsState()
    // Before the first back stack entry exists, the route reads as "dashboard", so the bottom bar
    // lambda gets true at start.
    val route = entry?.destination?.route ?: "dashboard"
    // Keyed on the connected value: each change cancels the running block and starts it again.
    LaunchedEffect(activity.vpnConnected.value) {
        coroutines.BuildersKt.withContext(EmptyCoroutineContext, androidx.lifecycle.CoroutineBodies(activity, navController, null, 1))
    }
    CompositionLocalProvider(LocalAppResources provides resources) {
        AppTheme(dark) {
            Scaffold(
                bottomBar = { ComposeLambda(route in bottomRoutes, route, navController).invoke(currentComposer, 0) },
            ) { padding ->
                NavHost(navController, startDestination = "dashboard", modifier = Modifier.padding(padding)) {
                    // The graph's destinations come from MultiLambda kind 24 with the shared
                    // controller.
                    MultiLambda(navController, 24).invoke(this)
                }
            }
        }
    }
}
