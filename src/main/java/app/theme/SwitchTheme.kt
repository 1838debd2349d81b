/*
 * Forwards to the theme's appSwitchColors, so switches here use the same colours.
 */
package app.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable

@Composable
fun appSwitchColors(): SwitchColors = app.ui.theme.appSwitchColors()
