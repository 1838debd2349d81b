/*
 * Material theme of the app: two colour schemes picked by a flag, and a typography that swaps in
 * the brand font. AppTheme passes both to MaterialTheme. appSwitchColors reads the colours back
 * from whichever scheme is active, so switches follow light and dark mode.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.welmero.xoranetapp.R

val BrandFontFamily = FontFamily(Font(R.font.brand))

val BrandAccentFontFamily = FontFamily(Font(R.font.brand_accent))

private val BrandBlue = Color(0xFF2962FF)

private val LightColors = lightColorScheme(primary = BrandBlue, secondary = BrandBlue)

private val DarkColors = darkColorScheme(primary = Color(0xFF82B1FF), secondary = Color(0xFF82B1FF))

/**
 * Starts from the Material defaults and replaces only the font family of five styles, keeping
 * their sizes and weights.
 */
private val AppTypography = Typography().run {
    copy(
        titleLarge = titleLarge.copy(fontFamily = BrandFontFamily),
        titleMedium = titleMedium.copy(fontFamily = BrandFontFamily),
        bodyLarge = bodyLarge.copy(fontFamily = BrandFontFamily),
        bodyMedium = bodyMedium.copy(fontFamily = BrandFontFamily),
        labelLarge = labelLarge.copy(fontFamily = BrandFontFamily),
    )
}

/**
 * The app's Material theme: light or dark colours, and the brand font for titles, body and labels.
 */
@Composable
fun AppTheme(dark: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (dark) DarkColors else LightColors, typography = AppTypography, content = content)
}

/**
 * Read inside composition, so a checked switch uses the primary colour of the current scheme for
 * its track and onPrimary for its thumb.
 */
@Composable
fun appSwitchColors(): SwitchColors = SwitchDefaults.colors(
    checkedTrackColor = MaterialTheme.colorScheme.primary,
    checkedThumbColor = MaterialTheme.colorScheme.onPrimary,
)
