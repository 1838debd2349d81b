package app.theme

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

@Composable
fun appSwitchColors(): SwitchColors = SwitchDefaults.colors()
