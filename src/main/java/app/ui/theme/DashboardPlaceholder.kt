// Placeholder of the start helper's theme names, only so ConnectionScreens.kt compiles in the dashboard tree; dropped on merge.
package app.ui.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

val BrandFontFamily: FontFamily = FontFamily.Default

val BrandAccentFontFamily: FontFamily = FontFamily.Default

@Composable
fun appSwitchColors(): SwitchColors = SwitchDefaults.colors()
