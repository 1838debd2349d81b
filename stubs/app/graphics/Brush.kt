// Short name for androidx.compose.ui.graphics.Brush (hands on to the brush given).
package app.graphics

class Brush(@JvmField val brush: androidx.compose.ui.graphics.Brush)
