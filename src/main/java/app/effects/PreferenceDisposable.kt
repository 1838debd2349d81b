package app.effects

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult

/**
 * Result of a DisposableEffect that registered a preference listener: disposing unregisters it.
 * The kind tells the theme (6) and language (7) listeners apart.
 */
class PreferenceDisposable(
    val kind: Int,
    private val prefs: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : DisposableEffectResult {
    override fun dispose() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
